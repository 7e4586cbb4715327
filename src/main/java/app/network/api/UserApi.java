package app.network.api;

import f.a.k_2;

import annotations.o;
import annotations.p;
import annotations.s;

import nl.bribelor.torrerio.model.entity.user.ChangePassword;
import nl.bribelor.torrerio.model.entity.user.ForgotPassword;
import nl.bribelor.torrerio.model.entity.user.Registration;
import nl.bribelor.torrerio.model.entity.user.User;
import nl.bribelor.torrerio.model.entity.user.recipe.CreatedRecipe;

public interface UserApi {

    @o("api/users/registrations")
    f.a.a register(@l.k0.a Registration body);

    @o("api/users/passwordresets")
    f.a.a requestPasswordReset(@l.k0.a ForgotPassword body);

    @l.k0.b("api/users/@me")
    f.a.a deleteUser();

    @p("api/users/@me")
    f.a.a changePassword(@l.k0.a ChangePassword body);

    @l.k0.f_2("api/users/@me")
    k_2<User> getCurrentUser();

    @p("api/users/@me")
    f.a.a updateUser(@l.k0.a User user);

    @o("api/users/{userId}/recipe")
    f.a.a createRecipe(@s("userId") Long userId, @l.k0.a CreatedRecipe body);
}

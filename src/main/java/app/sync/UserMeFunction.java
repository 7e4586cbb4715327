/*
 * Map step that replaces a token emission with the result of the user service's getMe call; the
 * tokens are cast but otherwise unused, so they only trigger the call.
 */
package app.sync;

import io.reactivex.functions.Function;

import nl.bribelor.torrerio.model.entity.user.Tokens;
import nl.bribelor.torrerio.model.service.UserService;

public final class UserMeFunction implements Function {
    public final UserService userService;

    public UserMeFunction(UserService userService) {
        this.userService = userService;
    }

    @Override
    public final Object apply(Object obj) {
        Tokens tokens = (Tokens) obj;
        return userService.getMe();
    }
}

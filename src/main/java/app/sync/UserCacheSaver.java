/*
 * Map step for a user stream: it hands each user to the user service's withContractUserIds and
 * then passes the same user object on downstream.
 */
package app.sync;

import io.reactivex.functions.Function;

import nl.bribelor.torrerio.model.entity.user.User;
import nl.bribelor.torrerio.model.service.UserService;

public final class UserCacheSaver implements Function {
    public final UserService userService;

    public UserCacheSaver(UserService userService) {
        this.userService = userService;
    }

    @Override
    public final Object apply(Object obj) {
        User user = (User) obj;
        userService.withContractUserIds(user);
        return user;
    }
}

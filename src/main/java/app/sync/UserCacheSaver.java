package app.sync;

import f.a.t.d_2;

import nl.bribelor.torrerio.model.entity.user.User;
import nl.bribelor.torrerio.model.service.UserService;

public final class UserCacheSaver implements d_2 {
    public final UserService userService;

    public UserCacheSaver(UserService userService2) {
        this.userService = userService2;
    }

    @Override
    public final Object a(Object obj) {
        UserService userService2 = this.userService;
        User user = (User) obj;
        // Caches the user, then returns the same object so the chain continues with it.
        userService2.cacheUser(user);
        return user;
    }
}

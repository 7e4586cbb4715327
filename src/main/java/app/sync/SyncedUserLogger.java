package app.sync;

import f.a.t.c_2;

import nl.bribelor.torrerio.model.entity.user.User;
import nl.bribelor.torrerio.model.service.UserService;

public final class SyncedUserLogger implements c_2 {
    public static final SyncedUserLogger INSTANCE = new SyncedUserLogger();

    @Override
    public final void d(Object obj) {
        User user = (User) obj;
        int i = UserService.UPDATED_RECIPES_NO_SYNC_REQUIRED;
        // Only the user's ID goes into the log message, filling the %s placeholder.
        Object[] objArr = {user.getId()};
        m.a.a.d_5.f("Synchronized data of current user (ID: %s)", objArr);
    }
}

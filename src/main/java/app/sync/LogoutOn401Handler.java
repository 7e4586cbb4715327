package app.sync;

import f.a.t.c_2;

import l.l_2;

import nl.bribelor.torrerio.model.service.UserService;

public final class LogoutOn401Handler implements c_2 {
    public final UserService userService;

    public LogoutOn401Handler(UserService userService2) {
        this.userService = userService2;
    }

    @Override
    public final void d(Object obj) {
        // Any other error, including an error of another type, is ignored here and does not sign
        // the user out.
        UserService userService2 = this.userService;
        Throwable th = (Throwable) obj;
        // An HTTP 401 means the session is no longer accepted, so the user is signed out.
        if (th instanceof l_2 && ((l_2) th).a() == 401) {
            userService2.logout();
        }
    }
}

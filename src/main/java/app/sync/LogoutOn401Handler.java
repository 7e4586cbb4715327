package app.sync;

import io.reactivex.functions.Consumer;

import retrofit2.HttpException;

import nl.bribelor.torrerio.model.service.UserService;

public final class LogoutOn401Handler implements Consumer {
    public final UserService userService;

    public LogoutOn401Handler(UserService userService) {
        this.userService = userService;
    }

    @Override
    public final void accept(Object obj) {
        // Any other error, including an error of another type, is ignored here and does not sign
        // the user out.
        Throwable th = (Throwable) obj;
        // An HTTP 401 means the session is no longer accepted, so the user is signed out.
        if (th instanceof HttpException && ((HttpException) th).code() == 401) {
            userService.logout();
        }
    }
}

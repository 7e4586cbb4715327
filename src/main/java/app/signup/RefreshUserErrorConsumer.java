package app.signup;

import android.widget.Toast;

import app.network.auth.AuthInterceptor.TokenRenewalException;
import nl.bribelor.torrerio.user.MyAccountActivity;
import nl.bribelor.goldenfish.R;

public final class RefreshUserErrorConsumer implements io.reactivex.functions.Consumer {
    public final MyAccountActivity activity;

    public RefreshUserErrorConsumer(MyAccountActivity myAccountActivity) {
        this.activity = myAccountActivity;
    }

    @Override
    public final void accept(Object obj) {
        MyAccountActivity myAccountActivity = this.activity;
        Throwable th = (Throwable) obj;
        int i;
        // A 401 HttpException, or a failed token renewal, means the session is gone, so the user is
        // signed out rather than only told that the refresh failed.
        if (((th instanceof retrofit2.HttpException) && ((retrofit2.HttpException) th).code() == 401) || (th instanceof TokenRenewalException)) {
            myAccountActivity.signOut();
            i = R.string.error_session_expired;
        } else {
            timber.log.Timber.w(th, "Unable to refresh user.", new Object[0]);
            i = R.string.my_account_error_updating_user;
        }
        // Either way, a long toast reports the outcome.
        Toast.makeText(myAccountActivity, i, Toast.LENGTH_LONG).show();
    }
}

package app.signup;

import android.widget.Toast;

import app.network.auth.TokenRenewalException;
import nl.bribelor.torrerio.user.MyAccountActivity;
import nl.bribelor.goldenfish.R;

public final class RefreshUserErrorConsumer implements f.a.t.c_2 {
    public final MyAccountActivity activity;

    public RefreshUserErrorConsumer(MyAccountActivity myAccountActivity) {
        this.activity = myAccountActivity;
    }

    @Override
    public final void d(Object obj) {
        MyAccountActivity myAccountActivity = this.activity;
        Throwable th = (Throwable) obj;
        int i;
        // A 401 from l.l_2, or a failed token renewal, means the session is gone, so the user is
        // signed out rather than only told that the refresh failed.
        if (((th instanceof l.l_2) && ((l.l_2) th).a() == 401) || (th instanceof TokenRenewalException)) {
            myAccountActivity.signOut();
            i = R.string.error_session_expired;
        } else {
            m.a.a.d_5.l(th, "Unable to refresh user.", new Object[0]);
            i = R.string.my_account_error_updating_user;
        }
        // Either way, a long toast reports the outcome.
        Toast.makeText(myAccountActivity, i, 1).show();
    }
}

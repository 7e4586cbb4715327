/*
 * Runs once account deletion completes: it signs the held account screen out, then shows a long
 * toast saying the account was removed, with that activity as the toast's context.
 */
package app.signup;

import android.widget.Toast;

import nl.bribelor.torrerio.user.MyAccountActivity;
import nl.bribelor.goldenfish.R;

public final class AccountRemovedAction implements io.reactivex.functions.Action {
    public final MyAccountActivity activity;

    public AccountRemovedAction(MyAccountActivity myAccountActivity) {
        this.activity = myAccountActivity;
    }

    @Override
    public final void run() {
        MyAccountActivity myAccountActivity = this.activity;
        myAccountActivity.signOut();
        Toast.makeText(myAccountActivity, R.string.my_account_account_removed, Toast.LENGTH_LONG).show();
    }
}

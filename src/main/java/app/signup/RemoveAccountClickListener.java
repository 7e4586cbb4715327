/*
 * Asks for confirmation before removing the account. The negative button uses the shared
 * DialogCancelListener instance, and only the positive button goes on to
 * DeleteAccountConfirmListener, which starts the delete request. Nothing is sent until the user
 * confirms.
 */
package app.signup;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import nl.bribelor.torrerio.user.MyAccountActivity;
import nl.bribelor.goldenfish.R;

public final class RemoveAccountClickListener implements View.OnClickListener {
    public final MyAccountActivity activity;

    public RemoveAccountClickListener(MyAccountActivity myAccountActivity) {
        this.activity = myAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        MyAccountActivity myAccountActivity = this.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(myAccountActivity);
        builder.setTitle(R.string.dialog_remove_account_title);
        builder.setMessage(R.string.dialog_remove_account_message);
        builder.setNegativeButton(R.string.dialog_remove_account_dismiss, DialogCancelListener.INSTANCE);
        builder.setPositiveButton(R.string.dialog_remove_account_confirm, new DeleteAccountConfirmListener(myAccountActivity));
        builder.show();
    }
}

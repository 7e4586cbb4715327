/*
 * Handles a failed account deletion by logging the error and showing an error alert with a single
 * OK button.
 */
package app.signup;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import nl.bribelor.torrerio.user.MyAccountActivity;
import nl.bribelor.goldenfish.R;

public final class DeleteAccountErrorConsumer implements io.reactivex.functions.Consumer {
    public final MyAccountActivity activity;
    public final DialogInterface dialog;

    public DeleteAccountErrorConsumer(MyAccountActivity myAccountActivity, DialogInterface dialogInterface) {
        this.activity = myAccountActivity;
        this.dialog = dialogInterface;
    }

    @Override
    public final void accept(Object obj) {
        MyAccountActivity myAccountActivity = this.activity;
        DialogInterface dialogInterface = this.dialog;
        // The cast assumes the stream delivers only Throwables to this consumer.
        Throwable th = (Throwable) obj;
        timber.log.Timber.e(th, "Unable to delete account!", new Object[0]);
        AlertDialog.Builder builder = new AlertDialog.Builder(myAccountActivity);
        builder.setTitle(R.string.dialog_error_removing_account);
        builder.setMessage(R.string.dialog_error_removing_account_message);
        // OK dismisses the confirmation dialog passed in from DeleteAccountConfirmListener, not
        // this alert; the alert closes through the standard button handling of AlertDialog.
        builder.setPositiveButton(R.string.ok, new DismissDialogClickListener(dialogInterface));
        builder.show();
    }
}

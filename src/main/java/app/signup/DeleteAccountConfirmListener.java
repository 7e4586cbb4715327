/*
 * Runs when the user confirms account removal: it starts the delete request and adds its
 * subscription to the activity's disposables. Success goes to AccountRemovedAction, and failure to
 * DeleteAccountErrorConsumer, which also receives the confirm dialog.
 */
package app.signup;

import android.content.DialogInterface;

import nl.bribelor.torrerio.user.MyAccountActivity;

public final class DeleteAccountConfirmListener implements DialogInterface.OnClickListener {
    public final MyAccountActivity activity;

    public DeleteAccountConfirmListener(MyAccountActivity myAccountActivity) {
        this.activity = myAccountActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MyAccountActivity myAccountActivity = this.activity;
        myAccountActivity.disposables.add(myAccountActivity.userService.deleteCurrentUser().subscribe(new AccountRemovedAction(myAccountActivity), new DeleteAccountErrorConsumer(myAccountActivity, dialogInterface)));
    }
}

/*
 * Handles a pick in the account type list dialog by showing the picked label on the account screen
 * and storing the matching user type on its account user.
 */
package app.signup;

import android.content.DialogInterface;

import nl.bribelor.torrerio.user.MyAccountActivity;

public final class AccountTypeSelectListener implements DialogInterface.OnClickListener {
    public final MyAccountActivity activity;
    public final String[] labels;
    public final String[] userTypes;

    public AccountTypeSelectListener(MyAccountActivity myAccountActivity, String[] labels, String[] userTypes) {
        this.activity = myAccountActivity;
        this.labels = labels;
        this.userTypes = userTypes;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // labels and userTypes are parallel arrays, so index i must exist in both or this throws.
        activity.binding.userType.setText(labels[i]);
        activity.accountUser.setUserType(userTypes[i]);
    }
}

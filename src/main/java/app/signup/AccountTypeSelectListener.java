package app.signup;

import android.content.DialogInterface;

import app.databinding.ProfileBaseBinding;
import nl.bribelor.torrerio.user.MyAccountActivity;

/**
 * Handles a pick from the account type list. labels and userTypes must be parallel arrays, with
 * the same length and order.
 */
public final class AccountTypeSelectListener implements DialogInterface.OnClickListener {
    public final MyAccountActivity activity;
    public final String[] labels;
    public final String[] userTypes;

    public AccountTypeSelectListener(MyAccountActivity myAccountActivity, String[] strArr, String[] strArr2) {
        this.activity = myAccountActivity;
        this.labels = strArr;
        this.userTypes = strArr2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Index i gives both the shown text and the stored user type; an index past either array
        // throws.
        MyAccountActivity myAccountActivity = this.activity;
        String[] strArr = this.labels;
        String[] strArr2 = this.userTypes;
        ((ProfileBaseBinding) myAccountActivity.binding).userType.setText(strArr[i]);
        myAccountActivity.accountUser.setUserType(strArr2[i]);
    }
}

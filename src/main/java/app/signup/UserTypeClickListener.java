/*
 * On the account screen, translates four fixed user type keys through translationService and lists
 * them in a dialog. Taps go to AccountTypeSelectListener, which receives both the label array and
 * the key array.
 */
package app.signup;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import nl.bribelor.torrerio.user.MyAccountActivity;

public final class UserTypeClickListener implements View.OnClickListener {
  public final MyAccountActivity activity;

  public UserTypeClickListener(MyAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // The key order fixes the dialog indices, so a tap at index 2 corresponds to "advisor".
    String[] userTypeKeys = new String[]{"farmer", "feed_miller", "advisor", "other"};
    // The labels array is sized from the keys, so label i is always the translation of key i.
    String[] userTypeLabels = new String[userTypeKeys.length];

    for (int i = 0; i < userTypeLabels.length; ++i) {
      userTypeLabels[i] = activity.translationService.getUserType(activity, userTypeKeys[i]);
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    AccountTypeSelectListener listener = new AccountTypeSelectListener(activity, userTypeLabels, userTypeKeys);
    builder.setItems(userTypeLabels, listener);
    builder.show();
  }
}

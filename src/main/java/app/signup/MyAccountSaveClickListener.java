package app.signup;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import app.base.DateFormats;
import app.databinding.ProfileBaseBinding;
import nl.bribelor.torrerio.user.MyAccountActivity;
import nl.bribelor.goldenfish.R;

public final class MyAccountSaveClickListener implements View.OnClickListener {
  public final MyAccountActivity activity;

  public MyAccountSaveClickListener(MyAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    final MyAccountActivity activity = this.activity;

    // The flag picks which checks apply; village, township and gender are checked only when it is
    // false.
    boolean usePhoneNumber = DateFormats.usePhoneNumber;
    // first field that failed validation, scrolled into view afterwards
    EditText invalidField;
    if (usePhoneNumber) {
      String input = ((ProfileBaseBinding)activity.binding).phoneNumberEditText.getText().toString();
      // An empty number passes; a non-empty one must start with a plus sign.
      if (input.length() > 0 && !input.startsWith("+")) {
        ((ProfileBaseBinding)activity.binding).phoneNumberEditText.setError((CharSequence)activity.getString(R.string.error_phone_number_should_start_with_plus));
        invalidField = ((ProfileBaseBinding)activity.binding).phoneNumberEditText;
      } else {
        invalidField = null;
      }
    } else {
      String input = ((ProfileBaseBinding)activity.binding).phoneNumberEditText.getText().toString();
      // Empty input passes; otherwise it must match the platform email pattern.
      if (!TextUtils.isEmpty(input) && !Patterns.EMAIL_ADDRESS.matcher(input).matches()) {
        ((ProfileBaseBinding)activity.binding).phoneNumberEditText.setError((CharSequence)activity.getString(R.string.error_email_invalid));
        invalidField = ((ProfileBaseBinding)activity.binding).phoneNumberEditText;
      } else {
        invalidField = null;
      }

      if (TextUtils.isEmpty((CharSequence)((ProfileBaseBinding)activity.binding).villageEditText.getText())) {
        ((ProfileBaseBinding)activity.binding).villageEditText.setError((CharSequence)activity.getString(R.string.sign_up_error_mandatory_field));
        // Keep the first failing field, in check order, as the one to scroll to.
        if (invalidField == null) {
          invalidField = ((ProfileBaseBinding)activity.binding).villageEditText;
        }
      }

      if (TextUtils.isEmpty((CharSequence)((ProfileBaseBinding)activity.binding).townshipEditText.getText())) {
        ((ProfileBaseBinding)activity.binding).townshipEditText.setError((CharSequence)activity.getString(R.string.sign_up_error_mandatory_field));
        if (invalidField == null) {
          invalidField = ((ProfileBaseBinding)activity.binding).townshipEditText;
        }
      }

      // Gender is read from the user, not the field, because the picker stores it there.
      if (activity.accountUser.getGender() == null) {
        ((ProfileBaseBinding)activity.binding).genderEditText.setError((CharSequence)activity.getString(R.string.error_no_gender_selected));
        if (invalidField == null) {
          invalidField = ((ProfileBaseBinding)activity.binding).genderEditText;
        }
      }
    }

    // Name is checked in both modes, and its error is cleared once it is filled.
    if (TextUtils.isEmpty((CharSequence)((ProfileBaseBinding)activity.binding).nameEditText.getText())) {
      ((ProfileBaseBinding)activity.binding).nameEditText.setError((CharSequence)activity.getString(R.string.sign_up_error_mandatory_field));
      if (invalidField == null) {
        invalidField = ((ProfileBaseBinding)activity.binding).nameEditText;
      }
    } else {
      ((ProfileBaseBinding)activity.binding).nameEditText.setError((CharSequence)null);
    }

    // Values are copied onto the user even when a check fails, so accountUser holds the edits
    // either way.
    activity.accountUser.setProject(((ProfileBaseBinding)activity.binding).projectEditText.getText().toString());
    activity.accountUser.setName(((ProfileBaseBinding)activity.binding).nameEditText.getText().toString());
    if (usePhoneNumber) {
      activity.accountUser.setPhoneNumber(((ProfileBaseBinding)activity.binding).phoneNumberEditText.getText().toString());
    } else {
      activity.accountUser.setEmail(((ProfileBaseBinding)activity.binding).emailEditText.getText().toString());
    }

    activity.accountUser.setTownship(((ProfileBaseBinding)activity.binding).townshipEditText.getText().toString());
    activity.accountUser.setVillage(((ProfileBaseBinding)activity.binding).villageEditText.getText().toString());
    activity.accountUser.setFarmersId(((ProfileBaseBinding)activity.binding).farmersIdEditText.getText().toString());
    // Posted so the scroll runs later on the UI thread, after the error messages have been set.
    if (invalidField != null) {
      ((ProfileBaseBinding)activity.binding).scrollView.post((Runnable)(new MyAccountScrollToViewRunnable(activity, invalidField)));
    }

    // Saves only when every check has passed; the callbacks dismiss the dialog and then finish or
    // show a toast.
    if (invalidField == null) {
      ProgressDialog progressDialog = new ProgressDialog(activity);
      progressDialog.setMessage((CharSequence)activity.getString(R.string.my_account_updating_user_info));
      progressDialog.setIndeterminate(true);
      progressDialog.show();
      f.a.r.b disposable = activity.userService.updateMe(activity.accountUser).g(new MyAccountUpdateSuccessCallback(activity, progressDialog), new MyAccountUpdateErrorCallback(activity, progressDialog));
      // Kept in the activity's disposables so the request can be disposed along with the screen.
      activity.disposables.b(disposable);
    }
  }
}

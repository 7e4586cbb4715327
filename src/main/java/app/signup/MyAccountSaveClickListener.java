/*
 * Validates the account form when save is tapped, copies the form fields into the account user,
 * and then either scrolls to the first invalid field or sends the update. Which checks run depends
 * on the static DateFormats.usePhoneNumber flag. In phone mode only the phone field is checked for
 * a leading "+". Otherwise the phone field must match an email pattern, and village, township and
 * gender are required. The name is required in both modes. The progress dialog created here is
 * passed to both update callbacks, and each of them dismisses it.
 */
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
    boolean usePhoneNumber = DateFormats.usePhoneNumber;
    // first field that failed validation, scrolled into view afterwards
    EditText invalidField;
    // An empty phone number passes. Only a non-empty value without a leading "+" is flagged, so
    // "0612" fails and "+31612" passes.
    if (usePhoneNumber) {
      String input = ((ProfileBaseBinding)activity.binding).phoneNumber.getText().toString();
      if (input.length() > 0 && !input.startsWith("+")) {
        ((ProfileBaseBinding)activity.binding).phoneNumber.setError((CharSequence)activity.getString(R.string.error_phone_number_should_start_with_plus));
        invalidField = ((ProfileBaseBinding)activity.binding).phoneNumber;
      } else {
        invalidField = null;
      }
    } else {
      String input = ((ProfileBaseBinding)activity.binding).phoneNumber.getText().toString();
      // Empty input passes. A non-empty value must match Android's Patterns.EMAIL_ADDRESS in full.
      if (!TextUtils.isEmpty(input) && !Patterns.EMAIL_ADDRESS.matcher(input).matches()) {
        ((ProfileBaseBinding)activity.binding).phoneNumber.setError((CharSequence)activity.getString(R.string.error_email_invalid));
        invalidField = ((ProfileBaseBinding)activity.binding).phoneNumber;
      } else {
        invalidField = null;
      }

      if (TextUtils.isEmpty((CharSequence)((ProfileBaseBinding)activity.binding).village.getText())) {
        ((ProfileBaseBinding)activity.binding).village.setError((CharSequence)activity.getString(R.string.sign_up_error_mandatory_field));
        // Each check sets its own error but claims invalidField only if it is still null. The
        // first failing field in check order therefore gets the scroll and focus: phone, village,
        // township, gender, name.
        if (invalidField == null) {
          invalidField = ((ProfileBaseBinding)activity.binding).village;
        }
      }

      if (TextUtils.isEmpty((CharSequence)((ProfileBaseBinding)activity.binding).township.getText())) {
        ((ProfileBaseBinding)activity.binding).township.setError((CharSequence)activity.getString(R.string.sign_up_error_mandatory_field));
        if (invalidField == null) {
          invalidField = ((ProfileBaseBinding)activity.binding).township;
        }
      }

      // Gender comes from the account user rather than a text field, because GenderSelectListener
      // writes the choice straight onto the user.
      if (activity.accountUser.getGender() == null) {
        ((ProfileBaseBinding)activity.binding).gender.setError((CharSequence)activity.getString(R.string.error_no_gender_selected));
        if (invalidField == null) {
          invalidField = ((ProfileBaseBinding)activity.binding).gender;
        }
      }
    }

    // The name is checked in both modes, after the mode-specific checks. It therefore receives the
    // scroll only when nothing earlier failed.
    if (TextUtils.isEmpty((CharSequence)((ProfileBaseBinding)activity.binding).name.getText())) {
      ((ProfileBaseBinding)activity.binding).name.setError((CharSequence)activity.getString(R.string.sign_up_error_mandatory_field));
      if (invalidField == null) {
        invalidField = ((ProfileBaseBinding)activity.binding).name;
      }
    } else {
      ((ProfileBaseBinding)activity.binding).name.setError((CharSequence)null);
    }

    // The user is filled from the form whether or not validation passed, so the in-memory account
    // user always reflects the current input.
    activity.accountUser.setProject(((ProfileBaseBinding)activity.binding).project.getText().toString());
    activity.accountUser.setName(((ProfileBaseBinding)activity.binding).name.getText().toString());
    if (usePhoneNumber) {
      activity.accountUser.setPhoneNumber(((ProfileBaseBinding)activity.binding).phoneNumber.getText().toString());
    } else {
      // The email view shows the phone number on this screen (MyAccountActivity.bindUser).
      activity.accountUser.setPhoneNumber(((ProfileBaseBinding)activity.binding).email.getText().toString());
    }

    activity.accountUser.setTownship(((ProfileBaseBinding)activity.binding).township.getText().toString());
    activity.accountUser.setVillage(((ProfileBaseBinding)activity.binding).village.getText().toString());
    activity.accountUser.setFarmersId(((ProfileBaseBinding)activity.binding).farmersId.getText().toString());
    // Posting to the scroll view runs the scroll later on the UI thread's queue, after this click
    // handler has set every error.
    if (invalidField != null) {
      ((ProfileBaseBinding)activity.binding).scrollView2.post((Runnable)(new MyAccountScrollToViewRunnable(activity, invalidField)));
    }

    // The update is sent only when every check passed. Until one of the callbacks dismisses it,
    // the indeterminate dialog stays on screen.
    if (invalidField == null) {
      ProgressDialog progressDialog = new ProgressDialog(activity);
      progressDialog.setMessage((CharSequence)activity.getString(R.string.my_account_updating_user_info));
      progressDialog.setIndeterminate(true);
      progressDialog.show();
      io.reactivex.disposables.Disposable disposable = activity.userService.updateMe(activity.accountUser).subscribe(new MyAccountUpdateSuccessCallback(activity, progressDialog), new MyAccountUpdateErrorCallback(activity, progressDialog));
      activity.disposables.add(disposable);
    }
  }
}

package app.signup;

import android.view.View;

import nl.bribelor.torrerio.user.SignUpActivity;

public final class SignUpSubmitClickListener implements View.OnClickListener {
  public final SignUpActivity activity;

  public SignUpSubmitClickListener(SignUpActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Passes false, unlike the country pick path, which passes true.
    this.activity.showUserTypePicker(false);
  }
}

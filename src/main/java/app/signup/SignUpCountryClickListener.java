/*
 * Builds and shows a new country picker on each click, using the sign-up activity's translation
 * service; the picked country goes to CountryPickedListener, created with false.
 */
package app.signup;

import android.view.View;

import nl.bribelor.torrerio.user.SignUpActivity;

public final class SignUpCountryClickListener implements View.OnClickListener {
    public final SignUpActivity activity;

    public SignUpCountryClickListener(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public final void onClick(View view) {
        SignUpActivity signUpActivity = this.activity;
        new CountryPickerDialog(signUpActivity, signUpActivity.translationService, new CountryPickedListener(signUpActivity, false)).dialog.show();
    }
}

/*
 * Handles the support link on the login screen. When the static showSupportDialog flag is set it
 * opens the forgot-password dialog; otherwise it starts a dial intent with a fixed number, which
 * opens the dialer without placing the call.
 */
package app.signup;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.base.DateFormats;
import nl.bribelor.torrerio.user.LoginActivity;

public final class ContactSupportClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public ContactSupportClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        if (DateFormats.showSupportDialog) {
            new ForgotPasswordDialog(loginActivity).show();
            return;
        }
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:+15555550100"));
        loginActivity.startActivity(intent);
    }
}

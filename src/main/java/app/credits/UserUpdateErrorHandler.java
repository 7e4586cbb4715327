/*
 * Error consumer for the user update after a redeem. The value is cast to Throwable, which holds
 * while it only receives RxJava errors, and showError puts the message on child 0.
 */
package app.credits;

import nl.bribelor.goldenfish.R;

/**
 * Shows the update-user error when loading or saving the user after a redeem fails.
 */
public final class UserUpdateErrorHandler implements io.reactivex.functions.Consumer {
    public final RedeemDialog dialog;

    public UserUpdateErrorHandler(RedeemDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) {
        dialog.showError((Throwable) o, R.string.dialog_redeem_error_cant_update_user);
    }
}

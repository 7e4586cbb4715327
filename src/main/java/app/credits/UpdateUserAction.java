/*
 * Runs once a voucher is redeemed and shows an updating message. It then either reloads the user,
 * or first copies the voucher's concentrate brand onto the current user and saves it. The
 * resulting user goes to RedeemUserHandler and any error goes to UserUpdateErrorHandler.
 */
package app.credits;

import nl.bribelor.torrerio.model.entity.user.User;
import nl.bribelor.goldenfish.R;

/**
 * After the voucher redeemed, the action to perform is to update the user account data.
 */
public final class UpdateUserAction implements io.reactivex.functions.Action {
    public final RedeemDialog dialog;

    public UpdateUserAction(RedeemDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.binding.errorText.setText(R.string.dialog_redeem_updating_user);
        io.reactivex.Single<User> updateUser;
        // With no voucher or no brand on it there is nothing to write, so the user is only
        // reloaded.
        if (dialog.voucher == null || dialog.voucher.getConcentrateBrand() == null) {
            timber.log.Timber.d("No pre-set concentrate on the voucher.");
            updateUser = dialog.userService.getMe();
        } else {
            User user = dialog.userService.getCurrentUser();
            if (user != null) {
                user.setConcentrateBrand(dialog.voucher.getConcentrateBrand());
                timber.log.Timber.d("Setting concentrate brand to %s", dialog.voucher.getConcentrateBrand());
                updateUser = dialog.userService.updateMe(user);
            } else {
                // There is no cached user to edit, so the user is reloaded instead and the
                // voucher's brand is not stored.
                timber.log.Timber.w("Tried to redeem credits, but no user found?! Concentrate could not be set.");
                updateUser = dialog.userService.getMe();
            }
        }
        updateUser.subscribe(new RedeemUserHandler(dialog), new UserUpdateErrorHandler(dialog));
    }
}

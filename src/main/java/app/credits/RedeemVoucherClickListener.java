/*
 * Handles the activate button. It first returns the animator to child 0 with the activating text,
 * which hides child 1's buttons while the redeem runs, and then redeems the code of the voucher
 * stored on the dialog.
 */
package app.credits;

import android.view.View;

import nl.bribelor.goldenfish.R;

public final class RedeemVoucherClickListener implements View.OnClickListener {
    public final RedeemDialog dialog;

    public RedeemVoucherClickListener(RedeemDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.binding.errorText.setText(R.string.dialog_redeem_activating_voucher);
        dialog.binding.stateAnimator.setDisplayedChild(0);

        // Redeems the voucher stored by the country check. On completion, UpdateUserAction
        // refreshes the user account.
        io.reactivex.Completable completable = dialog.voucherService.redeemVoucher(dialog.voucher.getCode());
        completable.subscribe(new UpdateUserAction(dialog));
    }
}

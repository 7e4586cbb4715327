/*
 * Success consumer for the user update after a redeem. It ignores the emitted value and reuses the
 * voucherInfo text view for the redeemed message before switching to child 2.
 */
package app.credits;

import nl.bribelor.goldenfish.R;

/**
 * Receives the user as updated after a redeem. The new contract and its credits are on the user
 * now, so the dialog shows the result child, whose ok button closes it.
 */
public final class RedeemUserHandler implements io.reactivex.functions.Consumer {
    public final RedeemDialog dialog;

    public RedeemUserHandler(RedeemDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) {
        dialog.binding.voucherInfo.setText(R.string.dialog_redeem_voucher_redeemed);
        dialog.binding.stateAnimator.setDisplayedChild(2);
    }
}

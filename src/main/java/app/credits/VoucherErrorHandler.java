/*
 * Error callback for the voucher lookup that shows the failure on the dialog as a
 * voucher-missing-or-used message.
 */
package app.credits;

import nl.bribelor.goldenfish.R;

public final class VoucherErrorHandler implements io.reactivex.functions.Consumer {
    public final RedeemDialog dialog;

    public VoucherErrorHandler(RedeemDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) {
        dialog.showError((Throwable) o, R.string.dialog_redeem_error_voucher_does_not_exist_or_is_used);
    }
}

/*
 * Click handler for the activate button. It reads the voucher field's text at tap time, so each
 * tap uses what is typed then, and it ties the new dialog's dismissal to the same activity.
 */
package app.credits;

import android.view.View;

/**
 * Opens the redeem dialog for the typed voucher code. The credits are shown again when the
 * dialog closes, since a redeem changes the user's contracts.
 */
public final class ActivateVoucherClickListener implements View.OnClickListener {
    public final CreditsActivity activity;

    public ActivateVoucherClickListener(CreditsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RedeemDialog dialog = new RedeemDialog(activity, activity.binding.voucherCodeEditText.getText().toString());
        dialog.setOnDismissListener(new RedeemDismissListener(activity));
        dialog.show();
    }
}

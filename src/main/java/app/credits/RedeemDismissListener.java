/*
 * Calls CreditsActivity.showCredits whenever the redeem dialog closes, whether by one of its
 * buttons or by a cancel, so the balance shown can follow a redeem.
 */
package app.credits;

import android.content.DialogInterface;

public final class RedeemDismissListener implements DialogInterface.OnDismissListener {
    public final CreditsActivity activity;

    public RedeemDismissListener(CreditsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.showCredits();
    }
}

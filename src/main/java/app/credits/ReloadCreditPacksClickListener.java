/*
 * Handler for the reload button. loadCreditPacks hides the error view and shows loading again, so
 * each tap starts a new SKU query.
 */
package app.credits;

import android.view.View;

/**
 * Asks the billing client for the credit packs again after a failed load.
 */
public final class ReloadCreditPacksClickListener implements View.OnClickListener {
    public final CreditsActivity activity;

    public ReloadCreditPacksClickListener(CreditsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadCreditPacks();
    }
}

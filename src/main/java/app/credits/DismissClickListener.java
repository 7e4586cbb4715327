/*
 * Click handler that closes the RedeemDialog it was built with when the attached view is clicked.
 */
package app.credits;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final RedeemDialog dialog;

    public DismissClickListener(RedeemDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

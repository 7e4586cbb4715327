/*
 * Turns the tilapia switch on when the attached view is clicked; if the switch is already checked,
 * setChecked(true) changes nothing and fires no change callback.
 */
package app.recorddetails;

import android.view.View;

import nl.bribelor.torrerio.recordkeeping.RecordDetailsActivity;

public final class TilapiaClickListener implements View.OnClickListener {
    public final RecordDetailsActivity activity;

    public TilapiaClickListener(RecordDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.binding.switchTilapia.setChecked(true);
    }
}

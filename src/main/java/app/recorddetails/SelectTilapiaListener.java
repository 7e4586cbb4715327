/*
 * Makes the tilapia switch exclusive: when it turns on, livestockName becomes "tilapia" and the
 * carp and catfish switches are turned off. Turning tilapia off does nothing, so livestockName
 * keeps its last value.
 */
package app.recorddetails;

import android.widget.CompoundButton;

import nl.bribelor.torrerio.recordkeeping.RecordDetailsActivity;

public final class SelectTilapiaListener implements CompoundButton.OnCheckedChangeListener {
    public final RecordDetailsActivity activity;

    public SelectTilapiaListener(RecordDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.livestockName = "tilapia";

            activity.binding.switchCarp.setChecked(false);
            activity.binding.switchCatfish.setChecked(false);
        }
    }
}

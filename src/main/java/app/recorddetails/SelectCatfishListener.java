/*
 * Makes the catfish switch exclusive: when it turns on, livestockName becomes "catfish" and the
 * carp and tilapia switches are turned off. Turning catfish off does nothing, so livestockName
 * keeps its last value.
 */
package app.recorddetails;

import android.widget.CompoundButton;

import nl.bribelor.torrerio.recordkeeping.RecordDetailsActivity;

public final class SelectCatfishListener implements CompoundButton.OnCheckedChangeListener {
    public final RecordDetailsActivity activity;

    public SelectCatfishListener(RecordDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.livestockName = "catfish";

            activity.binding.switchCarp.setChecked(false);
            activity.binding.switchTilapia.setChecked(false);
        }
    }
}

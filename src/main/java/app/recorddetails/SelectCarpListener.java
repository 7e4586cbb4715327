/*
 * Makes the carp switch exclusive: when it turns on, livestockName becomes "carp" and the catfish
 * and tilapia switches are turned off. Turning carp off does nothing, so livestockName keeps its
 * last value.
 */
package app.recorddetails;

import android.widget.CompoundButton;

import nl.bribelor.torrerio.recordkeeping.RecordDetailsActivity;

public final class SelectCarpListener implements CompoundButton.OnCheckedChangeListener {
    public final RecordDetailsActivity activity;

    public SelectCarpListener(RecordDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.livestockName = "carp";

            activity.binding.switchCatfish.setChecked(false);
            activity.binding.switchTilapia.setChecked(false);
        }
    }
}

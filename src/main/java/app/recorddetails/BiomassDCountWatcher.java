/*
 * Keeps the fourth entry of the activity's biomassCounters in step with a text field: after each
 * edit the text is parsed as an int and passed to that entry's set method.
 */
package app.recorddetails;

import android.text.Editable;
import android.text.TextUtils;

import app.widget.SimpleTextWatcher;
import nl.bribelor.torrerio.recordkeeping.RecordDetailsActivity;

public class BiomassDCountWatcher extends SimpleTextWatcher {
    public final RecordDetailsActivity activity;

    public BiomassDCountWatcher(RecordDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            String value = editable.toString();

            // Empty text is sent as 0; "2.5", " 7" and anything above 2147483647 fail
            // Integer.parseInt.
            activity.biomassCounters[3].set(TextUtils.isEmpty(value) ? 0 :
                Integer.parseInt(value));
        } catch (NumberFormatException e) {
            // On a parse failure only a warning is logged, so the counter keeps whatever it held
            // before.
            timber.log.Timber.w(e, "Could not parse biomass calculator D number of fish in pond.");
        }
    }
}

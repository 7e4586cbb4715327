/*
 * Keeps the third entry of the activity's biomassWeights in step with a text field: after each
 * edit the text is parsed as a double and passed to that entry's set method.
 */
package app.recorddetails;

import android.text.Editable;
import android.text.TextUtils;

import app.widget.SimpleTextWatcher;
import nl.bribelor.torrerio.recordkeeping.RecordDetailsActivity;

public class BiomassCWeightWatcher extends SimpleTextWatcher {
    public final RecordDetailsActivity activity;

    public BiomassCWeightWatcher(RecordDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            String value = editable.toString();

            // Empty text is sent as 0 instead of being parsed, so clearing the field resets the
            // weight.
            activity.biomassWeights[2].set(TextUtils.isEmpty(value) ? 0 :
                Double.parseDouble(value));
        } catch (NumberFormatException e) {
            // Text such as "1.2.3" or "." is logged, and set is not called, so the entry keeps its
            // previous value.
            timber.log.Timber.w(e, "Could not parse biomass calculator C average weight.");
        }
    }
}

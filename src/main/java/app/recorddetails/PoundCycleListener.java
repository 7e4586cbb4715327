/*
 * Stores the activity and an index for use as a PoundCycleRecordView listener; the class adds no
 * behaviour of its own beyond keeping these two values.
 */
package app.recorddetails;

import nl.bribelor.torrerio.recordkeeping.RecordDetailsActivity;
import nl.bribelor.torrerio.widget.PoundCycleRecordView;

public final class PoundCycleListener implements
    PoundCycleRecordView.PoundCycleRecordListener{
    public final RecordDetailsActivity activity;
    public final int index;

    public PoundCycleListener(RecordDetailsActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }
}

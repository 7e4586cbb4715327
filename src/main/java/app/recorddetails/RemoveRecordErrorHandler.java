package app.recorddetails;

import nl.bribelor.torrerio.recordkeeping.RecordDetailsActivity;

public final class RemoveRecordErrorHandler implements f.a.t.c_2 {
    public final RecordDetailsActivity activity;

    public RemoveRecordErrorHandler(RecordDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d(Object o) {
        RecordDetailsActivity activity = this.activity;
        Throwable throwable = (Throwable) o;

        m.a.a.d_5.c(throwable);

        // Removes locally even though the service call failed. currentRecord was checked non-null
        // before subscribing.
        activity.databaseService.removeRecord(activity.currentRecord.getId());

        activity.finish();
    }
}

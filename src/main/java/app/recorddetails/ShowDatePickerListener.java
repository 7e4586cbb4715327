/*
 * Opens a date picker preset to today's date whenever the view is clicked. The activity serves as
 * both the dialog's context and its date-set callback, so the chosen date goes to the activity.
 */
package app.recorddetails;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

import nl.bribelor.torrerio.recordkeeping.RecordDetailsActivity;

public final class ShowDatePickerListener implements View.OnClickListener {
    public final RecordDetailsActivity activity;

    public ShowDatePickerListener(RecordDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Calendar calendar = Calendar.getInstance();

        // Calendar.MONTH is zero-based, which is the month form DatePickerDialog takes, so no
        // offset is applied.
        DatePickerDialog dialog = new DatePickerDialog(activity, activity,
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DATE));

        dialog.show();
    }
}

/*
 * Click handler that opens a date picker set to today's date, with the pond cycle widget as the
 * listener that receives the chosen date.
 */
package app.torrerio.ui;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

import nl.bribelor.torrerio.widget.PoundCycleRecordView;

public final class PoundCycleDateClickListener implements View.OnClickListener {
  public final PoundCycleRecordView widget;

  public PoundCycleDateClickListener(PoundCycleRecordView widget) {
    this.widget = widget;
  }

  @Override
  public final void onClick(View v) {
    // Throws NullPointerException early if widget is null, before any dialog is built.
    this.widget.getClass();
    final Calendar instance = Calendar.getInstance();
    // Calendar months run 0 to 11, the same range DatePickerDialog takes.
    DatePickerDialog datePickerDialog =
        new DatePickerDialog(widget.getContext(), widget, instance.get(Calendar.YEAR),
            instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
    datePickerDialog.show();
  }
}

/*
 * Property-change callback that recomputes a pond cycle's FCR whenever an observed value changes,
 * shows it on the widget and, when a listener is attached, feeds it into the activity's average
 * FCR.
 */
package app.torrerio.ui;

import androidx.databinding.Observable;

import app.recorddetails.PoundCycleListener;
import app.databinding.RecordDetailBaseBinding;

import nl.bribelor.torrerio.recordkeeping.RecordDetailsActivity;
import nl.bribelor.torrerio.widget.PoundCycleRecordView;

public class PoundCycleDetailsHolder extends Observable.OnPropertyChangedCallback {
  public final PoundCycleRecordView widget;

  public PoundCycleDetailsHolder(PoundCycleRecordView widget) {
    super();
    this.widget = widget;
  }

  @Override
  public void a(Observable observable, int propertyId) {
    PoundCycleRecordView view = this.widget;
    double fcr = view.computeFcr();
    this.widget.binding.valuePoundCycleFcr.setText(this.widget.decimalFormat.format(fcr));
    // Without a listener only the widget's own FCR text is updated.
    if (this.widget.listener != null) {
      PoundCycleListener listener = (PoundCycleListener) this.widget.listener;

      RecordDetailsActivity activity = listener.activity;
        int index = listener.index;
        // The cycle's slot must be written before the average is recomputed, or the average would
        // still use the old FCR.
        activity.pondCycleValues[index] = fcr;
        ((RecordDetailBaseBinding) activity.binding).averageFcr.setText(
            activity.formatPondSize(activity.calculateAverageFcr()));
    }
  }
}

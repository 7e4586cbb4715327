/*
 * Text watcher for a pond cycle's commercial feed field that parses each edit as a whole number
 * and passes it to the widget's commercialFeedCounter.
 */
package app.torrerio.ui;

import android.text.Editable;
import android.text.TextUtils;

import app.widget.SimpleTextWatcher;

import nl.bribelor.torrerio.widget.PoundCycleRecordView;

public class PondCommercialFoodWatcher extends SimpleTextWatcher {
  public final PoundCycleRecordView widget;

  public PondCommercialFoodWatcher(PoundCycleRecordView widget) {
    super();
    this.widget = widget;
  }

  @Override
  public void afterTextChanged(Editable s) {
    try {
      String valueString = s.toString();
      // Clearing the field sends 0; a decimal like "2.5" or a value past the int range throws
      // NumberFormatException, which is only logged, so no call is made.
      this.widget.commercialFeedCounter.f(
          TextUtils.isEmpty(valueString) ? 0 : Integer.parseInt(
              valueString));
    }
    catch (NumberFormatException e) {
      timber.log.Timber.w(e, "Could not parse pond cycle commercial food.", new Object[0]);
    }
  }
}

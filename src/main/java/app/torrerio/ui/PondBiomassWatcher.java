/*
 * Text watcher for a pond cycle's biomass field that parses each edit as a whole number and passes
 * it to the widget's biomassCounter.
 */
package app.torrerio.ui;

import android.text.Editable;
import android.text.TextUtils;

import app.widget.SimpleTextWatcher;

import nl.bribelor.torrerio.widget.PoundCycleRecordView;

public class PondBiomassWatcher extends SimpleTextWatcher {
  public final PoundCycleRecordView widget;

  public PondBiomassWatcher(PoundCycleRecordView widget) {
    super();
    this.widget = widget;
  }

  @Override
  public void afterTextChanged(Editable s) {
    try {
      String valueString = s.toString();
      // Empty text counts as 0; text such as "12.5" or "3000000000" throws NumberFormatException,
      // which is logged, and the counter gets no call.
      this.widget.biomassCounter.f(TextUtils.isEmpty(valueString) ? 0 : Integer.parseInt(valueString));
    }
    catch (NumberFormatException e) {
      timber.log.Timber.w(e, "Could not parse pond cycle total biomass count.", new Object[0]);
    }
  }
}

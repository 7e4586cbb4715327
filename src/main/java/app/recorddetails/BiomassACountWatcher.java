/*
 * Parses a field's text after every edit and passes the resulting int to the f method of
 * biomassCounters[0] on the given activity. Only afterTextChanged is overridden.
 */
package app.recorddetails;

import android.text.Editable;
import android.text.TextUtils;

import app.widget.SimpleTextWatcher;

import timber.log.Timber;

import nl.bribelor.torrerio.recordkeeping.RecordDetailsActivity;

/**
 * Feeds the A fish count field into biomass counter slot 0.
 */
public class BiomassACountWatcher extends SimpleTextWatcher
{
	/**
	 * This is the activity whose counter array is updated; the watcher never replaces it.
	 */
	public final RecordDetailsActivity activity;

	@Override public void afterTextChanged(Editable s)
	{
		final String text = s.toString();

		try
		{
			// An empty field counts as 0; non-integer or overflowing text is logged and the stored
			// value is kept.
			int value = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
			// Index 0 is fixed, so this watcher only feeds the first counter. For example, "-3"
			// parses and is passed as -3.
			activity.biomassCounters[0].f(value);
		}
		catch (NumberFormatException e)
		{
			Timber.w(e, "Could not parse biomass calculator A number of fish in pond.", new Object[0]);
		}
	}

	public BiomassACountWatcher(RecordDetailsActivity activity)
	{
		this.activity = activity;
	}
}

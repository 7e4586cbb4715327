/*
 * Parses the biomass calculator's E average weight text each time it changes and passes the number
 * to f on the fifth entry of the activity's biomassWeights array.
 */
package app.recorddetails;

import android.text.Editable;
import android.text.TextUtils;

import app.widget.SimpleTextWatcher;

import timber.log.Timber;

import nl.bribelor.torrerio.recordkeeping.RecordDetailsActivity;

public class BiomassEWeightWatcher extends SimpleTextWatcher
{
	public final RecordDetailsActivity activity;

	@Override public void afterTextChanged(Editable s)
	{
		final String text = s.toString();

		try
		{
			// Empty text counts as 0.0 and "12.5" passes 12.5. Text that fails to parse skips the
			// f call, so nothing is passed.
			double value = TextUtils.isEmpty(text) ? 0.0D : Double.parseDouble(text);
			activity.biomassWeights[4].f(value);
		}
		catch (NumberFormatException e)
		{
			Timber.w(e, "Could not parse biomass calculator E average weight.", new Object[0]);
		}
	}

	public BiomassEWeightWatcher(RecordDetailsActivity activity)
	{
		this.activity = activity;
	}
}

/*
 * Recomputes one row of the biomass calculator and the overall total whenever an observed property
 * changes. The row index picks which of the five fields, A to E, gets the row's value. The total
 * is rebuilt from every row of the activity's shared counter and weight arrays. Both arrays are
 * read by the same index.
 */
package app.recorddetails;

import androidx.databinding.Observable;

import app.databinding.RecordDetailBaseBinding;
import nl.bribelor.torrerio.recordkeeping.RecordDetailsActivity;

public class BiomassIngredientBinder extends Observable.OnPropertyChangedCallback
{
	public final RecordDetailsActivity activity;
	public final int index;

	@Override
	public void a(Observable observable, int id)
	{
		final int j = this.index;

		// A row's value is the counter's d() times the weight's d() over 100, then rounded. For
		// example, 250 and 40.0 give 250 × 0.4 = 100. Math.round of a double yields a long for
		// formatPondSize.
		String value = activity.formatPondSize(Math.round(activity.biomassCounters[j].d() * (activity.biomassWeights[j].d() / 100.0D)));

		// An index outside 0 to 4 updates no row field, but the total below is still refreshed.
		switch(j)
		{
			case 0:
			{
				((RecordDetailBaseBinding) activity.binding).biomassA.setText(value);
				break;
			}
			case 1:
			{
				((RecordDetailBaseBinding) activity.binding).biomassB.setText(value);
				break;
			}
			case 2:
			{
				((RecordDetailBaseBinding) activity.binding).biomassC.setText(value);
				break;
			}
			case 3:
			{
				((RecordDetailBaseBinding) activity.binding).biomassD.setText(value);
				break;
			}
			case 4:
			{
				((RecordDetailBaseBinding) activity.binding).biomassE.setText(value);
				break;
			}
		}

		// Update the total sum.
		double sum = 0L;
		// The total is summed afresh from every row, so it stays consistent whichever row changed.
		// The loop runs over biomassCounters, so biomassWeights needs at least as many entries.
		for (int i = 0; i < activity.biomassCounters.length; i++)
		{
			sum += activity.biomassCounters[i].d() * (activity.biomassWeights[i].d() / 100.0D);
		}

		value = activity.formatPondSize(Math.round(sum));
		((RecordDetailBaseBinding) activity.binding).biomassTotal.setText(value);
	}


	public BiomassIngredientBinder(RecordDetailsActivity activity, int index)
	{
		this.activity = activity;
		this.index = index;
	}
}

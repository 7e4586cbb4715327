/*
 * Switches the overview between its day and week views. It flips the activity's useLightFont flag,
 * swaps bold and light fonts between the day and week buttons, copies the flag into each row's
 * showPerWeek, and finally has the activity recompute its quantities.
 */
package feed.ui.listener;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.Iterator;

import nl.bribelor.torrerio.feed.FeedQuantityOverviewActivity;
import nl.bribelor.goldenfish.R;

public final class FeedOverviewFontToggleListener implements View.OnClickListener {
    public final FeedQuantityOverviewActivity activity;

    @Override
    public final void onClick(View v) {
        FeedQuantityOverviewActivity quantityOverviewActivity = activity;
        // The flag is flipped first because both typefaces and every row read the new value.
        quantityOverviewActivity.useLightFont = !quantityOverviewActivity.useLightFont;
        TextView dayButton = quantityOverviewActivity.binding.dayButton;
        // With the flag true the day button is bold and the week button light; with it false the
        // two are reversed.
        dayButton.setTypeface(ResourcesCompat.getFont(quantityOverviewActivity,
                (quantityOverviewActivity.useLightFont ? R.font.roboto_bold : R.font.roboto_light)));
        TextView weekButton = quantityOverviewActivity.binding.weekButton;
        weekButton.setTypeface(ResourcesCompat.getFont(quantityOverviewActivity,
                (quantityOverviewActivity.useLightFont ? R.font.roboto_light : R.font.roboto_bold)));
        Iterator<FeedQuantityOverviewActivity.FeedQuantityRow> it = quantityOverviewActivity.allRows.iterator();
        while (it.hasNext()) {
            it.next().showPerWeek = quantityOverviewActivity.useLightFont;
        }
        // Called last so the recomputation sees the rows' updated showPerWeek values.
        quantityOverviewActivity.updateQuantities();
    }

    public FeedOverviewFontToggleListener(FeedQuantityOverviewActivity module) {
        this.activity = module;
    }
}

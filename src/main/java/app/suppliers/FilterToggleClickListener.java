package app.suppliers;

import android.view.View;
import android.widget.Toast;

import nl.bribelor.torrerio.suppliers.SuppliersActivity;
import nl.bribelor.goldenfish.R;

public final class FilterToggleClickListener implements View.OnClickListener {
    public final SuppliersActivity activity;

    public FilterToggleClickListener(SuppliersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SuppliersActivity suppliersActivity = this.activity;
        // When getItemCount() returns 0, a long toast says there is nothing to filter. Otherwise
        // the fader and list become VISIBLE (0).
        if (suppliersActivity.binding.listView.getAdapter().getItemCount() == 0) {
            Toast.makeText(suppliersActivity, R.string.suppliers_nothing_to_filter, Toast.LENGTH_LONG).show();
        } else {
            suppliersActivity.binding.filtersFader.setVisibility(View.VISIBLE);
            suppliersActivity.binding.listView.setVisibility(View.VISIBLE);
        }
    }
}

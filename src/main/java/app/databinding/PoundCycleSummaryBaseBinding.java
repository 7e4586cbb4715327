/*
 * Holds typed references to the title, average FCR and creation date text views of a pound cycle
 * summary layout, filled positionally by a subclass into final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PoundCycleSummaryBaseBinding extends ViewDataBinding {
    public static final int defaultValue = 0;

    public final TextView creationDate;

    public final TextView fcrAverage;

    public final TextView title;

    public PoundCycleSummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView creationDate, TextView fcrAverage, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.creationDate = creationDate;
        this.fcrAverage = fcrAverage;
        this.title = title;
    }
}

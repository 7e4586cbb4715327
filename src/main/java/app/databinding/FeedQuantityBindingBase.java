/*
 * Exposes every id'd view of the feed quantity screen as a public final field, along with the
 * included header's binding. The constructor passes its first three arguments to ViewDataBinding
 * and copies the other sixteen one to one. A subclass therefore decides which view fills which
 * field purely by argument position.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FeedQuantityBindingBase extends ViewDataBinding {

    // views
    public final TextView dayButton;
    public final TextView feedName;
    public final TextView feedQuantityDisclaimer;
    public final LinearLayout feedQuantityHeader;
    public final LinearLayout feedQuantityTable;
    public final ImageView feedTypeIcon;
    /**
     * Holds the included view_header_activity binding rather than a view.
     * FeedQuantityActivityBinding uses it to pass its flag and lifecycle calls down.
     */
    public final AppHeaderBindingBase header;
    public final TextView headerAgeText;
    public final TextView livestockText;
    /**
     * The only input field among these views, taken from slot 5 by FeedQuantityActivityBinding.
     */
    public final EditText quantityEditText;
    public final Button saveTable;
    public final ScrollView scrollView;
    public final FrameLayout tableCenterCellHeader;
    public final LinearLayout toggleHeader;
    public final TextView weekButton;
    public final TextView weightTextView;

    /**
     * Parameters run alphabetically by field name. Swapping two of the same type, such as
     * dayButton and weekButton, would still compile but put views in the wrong fields. Keep
     * FeedQuantityActivityBinding's casts in step with any change here.
     */
    public FeedQuantityBindingBase(Object bindingComponent, View root, int localFieldCount
          , TextView dayButton
          , TextView feedName
          , TextView feedQuantityDisclaimer
          , LinearLayout feedQuantityHeader
          , LinearLayout feedQuantityTable
          , ImageView feedTypeIcon
          , AppHeaderBindingBase header
          , TextView headerAgeText
          , TextView livestockText
          , EditText quantityEditText
          , Button saveTable
          , ScrollView scrollView
          , FrameLayout tableCenterCellHeader
          , LinearLayout toggleHeader
          , TextView weekButton
          , TextView weightTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dayButton = dayButton;
        this.feedName = feedName;
        this.feedQuantityDisclaimer = feedQuantityDisclaimer;
        this.feedQuantityHeader = feedQuantityHeader;
        this.feedQuantityTable = feedQuantityTable;
        this.feedTypeIcon = feedTypeIcon;
        this.header = header;
        this.headerAgeText = headerAgeText;
        this.livestockText = livestockText;
        this.quantityEditText = quantityEditText;
        this.saveTable = saveTable;
        this.scrollView = scrollView;
        this.tableCenterCellHeader = tableCenterCellHeader;
        this.toggleHeader = toggleHeader;
        this.weekButton = weekButton;
        this.weightTextView = weightTextView;
    }
}

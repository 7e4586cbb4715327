/*
 * Base for the feed quantity row binding: it holds the row's cells, text views and two of its
 * dividers as public fields, and offers a static bind helper for a row that is already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FeedQuantityItemBindingBase extends ViewDataBinding {


  /**
   * Binds an existing root view of the list_item_feed_quantity layout.
   */
  public static FeedQuantityItemBindingBase bind(View root) {
    // Passes a null binding component and the list_item_feed_quantity layout id. The cast throws
    // ClassCastException if a binding of another type comes back, while a null result passes
    // through as null.
    return (FeedQuantityItemBindingBase)ViewDataBinding.bind(null, root, nl.bribelor.goldenfish.R.layout.list_item_feed_quantity);
  }
    // views
    public final TextView ageText;
    public final FrameLayout centerCell;
    public final TextView consumptionText;
    public final TextView gramsAndPellett;
    public final FrameLayout leftCell;
    public final View rightDivider;
    public final View topDivider;

    /**
     * AppCompat-free plain views: the cells arrive as FrameLayouts and the dividers as bare Views,
     * in the order FeedQuantityItemBinding passes them.
     */
    public FeedQuantityItemBindingBase(Object bindingComponent, View root, int localFieldCount
          , TextView ageText
          , FrameLayout centerCell
          , TextView consumptionText
          , TextView gramsAndPellett
          , FrameLayout leftCell
          , View leftDivider
          , View rightDivider
          , View topDivider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ageText = ageText;
        this.centerCell = centerCell;
        this.consumptionText = consumptionText;
        this.gramsAndPellett = gramsAndPellett;
        this.leftCell = leftCell;
        this.rightDivider = rightDivider;
        this.topDivider = topDivider;
    }
}

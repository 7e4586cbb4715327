/*
 * Abstract holder for the available-items views: its constructor takes five views and keeps three
 * of them as public final fields, which the concrete binding fills from its slot array.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AvailableItemsBaseBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than at declaration, so it is not a compile-time constant
   * and is not inlined into other classes.
   */
  public static final int NONE;

  public final TextView sortAlphabeticalView;

  public final TextView sortSelectedFirstView;

  public final View toggleAvailableItemsView;

  static {
    NONE = 0;
  }

  /**
   * availableTitleTextView and separator are accepted but not stored.
   */
  public AvailableItemsBaseBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView availableTitleTextView,
      TextView separator, TextView sortAlphabeticalView,
      TextView sortSelectedFirstView, View toggleAvailableItemsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortAlphabeticalView = sortAlphabeticalView;
    this.sortSelectedFirstView = sortSelectedFirstView;
    this.toggleAvailableItemsView = toggleAvailableItemsView;
  }
}

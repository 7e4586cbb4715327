/*
 * Abstract holder for a value item of three TextViews, kept as public final fields for kind, title
 * and value.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ValueItemBaseBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than at declaration, so it is not a compile-time constant.
   */
  public static final int NONE;

  public final TextView kindTextView;

  public final TextView titleTextView;

  public final TextView valueTextView;

  static {
    NONE = 0;
  }

  public ValueItemBaseBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView kindTextView,
      TextView titleTextView, TextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kindTextView = kindTextView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }
}

/*
 * Abstract binding base that holds the three named views of the thank-you layout.
 * FarewellBindingImpl fills them from its mapped slots, and callers reach the views through these
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the thank-you screen shown after signing up.
 */
public abstract class FarewellBinding extends ViewDataBinding {
  public final Button getStartedButton;

  public final ImageView iconView;

  public final TextView titleView;

  public FarewellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button getStartedButton,
      ImageView iconView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getStartedButton = getStartedButton;
    this.iconView = iconView;
    this.titleView = titleView;
  }
}

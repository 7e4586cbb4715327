/*
 * Base for a layout binding that exposes one AppCompat action button and three text views as final
 * public fields. A subclass finds the views and passes them in, and the constructor builds
 * ViewDataBinding before storing each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBindingBase extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView footerTextView;

  /**
   * The three TextView parameters share a type, so swapping them compiles but wires the wrong
   * text.
   */
  public ButtonsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, TextView titleTextView, TextView subtitleTextView,
      TextView footerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.footerTextView = footerTextView;
  }
}

/*
 * Keeps the disclaimer screen's text view and optional header include binding as final fields,
 * both assigned once after the ViewDataBinding constructor has run.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the disclaimer screen: its text and the shared header include.
 */
public abstract class HeaderBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView disclaimerText;

  @Nullable
  public final AppHeaderBindingBase headerInclude;

  public HeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView disclaimerText, AppHeaderBindingBase headerInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclaimerText = disclaimerText;
    this.headerInclude = headerInclude;
  }
}

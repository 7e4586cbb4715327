/*
 * Holds the feed entry screen's input and text views, two stub proxies and the optional header
 * include binding as final public fields, each set once by the constructor after ViewDataBinding
 * is built.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class FeedEntryBindingBase extends ViewDataBinding {
  @NonNull
  public final EditText ageEditText;

  @NonNull
  public final TextView ageInputLabel;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView feedDescription;

  @NonNull
  public final ViewStubProxy expandedStub;

  @NonNull
  public final ViewStubProxy inlineStub;

  @Nullable
  public final AppHeaderBindingBase headerInclude;

  /**
   * Ten positional parameters, several of them plain views of similar types, so FeedEntryBinding
   * must pass them in exactly this order.
   */
  public FeedEntryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      EditText ageEditText, TextView ageInputLabel, ImageView calendarIcon, Button continueButton,
      TextView feedDescription, ViewStubProxy expandedStub, ViewStubProxy inlineStub,
      FrameLayout navBar, AppHeaderBindingBase headerInclude, LinearLayout quantityContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageEditText = ageEditText;
    this.ageInputLabel = ageInputLabel;
    this.calendarIcon = calendarIcon;
    this.continueButton = continueButton;
    this.feedDescription = feedDescription;
    this.expandedStub = expandedStub;
    this.inlineStub = inlineStub;
    this.headerInclude = headerInclude;
  }
}

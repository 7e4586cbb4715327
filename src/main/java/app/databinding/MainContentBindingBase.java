package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the main content screen, with an optional header, an optional section include and an
 * optional footer.
 */
public abstract class MainContentBindingBase extends ViewDataBinding {
  /**
   * May be null; callers must check before use.
   */
  @Nullable
  public final AppHeaderBindingBase headerInclude;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button fifthButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button sixthButton;

  /**
   * May be null like the header; code using it must handle its absence.
   */
  @Nullable
  public final ShoppingListOverviewBindingBase sectionInclude;

  @Nullable
  public final LinearLayout footerLayout;

  /**
   * topLayout is accepted but has no field. Six Buttons are passed in a row, so a wrong order
   * compiles but wires the wrong button.
   */
  public MainContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppHeaderBindingBase headerInclude, LinearLayout topLayout, LinearLayout contentLayout,
      Button firstButton, Button secondButton, ScrollView scrollView, Button thirdButton,
      Button fourthButton, Button fifthButton, TextView titleTextView, RelativeLayout rootLayout,
      Button sixthButton, ShoppingListOverviewBindingBase sectionInclude,
      LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.contentLayout = contentLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.scrollView = scrollView;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.titleTextView = titleTextView;
    this.rootLayout = rootLayout;
    this.sixthButton = sixthButton;
    this.sectionInclude = sectionInclude;
    this.footerLayout = footerLayout;
  }
}

/*
 * Stores the main content screen's views and two include bindings as final public fields. The
 * header include, the section include and the shopping list table are @Nullable; the guidance,
 * rating and save buttons, the title, the scroll view and the ratings container are declared
 * non-null. A subclass builds the views and passes them by position. ViewDataBinding is built
 * first and each field is then set once.
 */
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
 * optional shopping list table.
 */
public abstract class MainContentBindingBase extends ViewDataBinding {
  @Nullable
  public final AppHeaderBindingBase headerInclude;

  /**
   * Non-null, unlike the two includes and the shopping list table, so it can be used without a
   * null check.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button howMuchToFeedButton;

  @NonNull
  public final Button howToMixButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button nutritiousValueButton;

  @NonNull
  public final Button ratingsNegativeButton;

  @NonNull
  public final Button ratingsPositiveButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RelativeLayout ratingsView;

  @NonNull
  public final Button saveRecipe;

  /**
   * The section include is typed as the shopping list overview binding, which is separate from the
   * shoppingListTable layout field below.
   */
  @Nullable
  public final ShoppingListOverviewBindingBase sectionInclude;

  @Nullable
  public final LinearLayout shoppingListTable;

  /**
   * bottomButtons is accepted but has no field. Six Buttons are passed in a row, so a wrong order
   * compiles but wires the wrong button.
   */
  public MainContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppHeaderBindingBase headerInclude, LinearLayout bottomButtons, LinearLayout contentLayout,
      Button howMuchToFeedButton, Button howToMixButton, ScrollView scrollView,
      Button nutritiousValueButton, Button ratingsNegativeButton, Button ratingsPositiveButton,
      TextView titleTextView, RelativeLayout ratingsView, Button saveRecipe,
      ShoppingListOverviewBindingBase sectionInclude,
      LinearLayout shoppingListTable) {
    super(_bindingComponent, _root, _localFieldCount);
    // The order of these assignments has no effect: each final field is written once and nothing
    // here reads them back.
    this.headerInclude = headerInclude;
    this.contentLayout = contentLayout;
    this.howMuchToFeedButton = howMuchToFeedButton;
    this.howToMixButton = howToMixButton;
    this.scrollView = scrollView;
    this.nutritiousValueButton = nutritiousValueButton;
    this.ratingsNegativeButton = ratingsNegativeButton;
    this.ratingsPositiveButton = ratingsPositiveButton;
    this.titleTextView = titleTextView;
    this.ratingsView = ratingsView;
    this.saveRecipe = saveRecipe;
    this.sectionInclude = sectionInclude;
    this.shoppingListTable = shoppingListTable;
  }
}

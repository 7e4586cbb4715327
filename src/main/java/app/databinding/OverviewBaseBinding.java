/*
 * Abstract holder for the overview screen: it takes eight items, two of them include bindings, and
 * stores five as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OverviewBaseBinding extends ViewDataBinding {
  public final AppHeaderBindingBase headerBinding;

  public final RelativeLayout headerContainer;

  public final RecyclerView nutritionList;

  public final RelativeLayout shoppingListContainer;

  /**
   * Binding of the included shopping-list layout, kept next to shoppingListContainer, the
   * RelativeLayout that holds it.
   */
  public final ShoppingListOverviewBindingBase shoppingListView;

  /**
   * headerTextView, noteTextView and separator are accepted but have no field here.
   */
  public OverviewBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppHeaderBindingBase headerBinding,
      RelativeLayout headerContainer, TextView headerTextView,
      TextView noteTextView, RecyclerView nutritionList,
      RelativeLayout shoppingListContainer, View separator,
      ShoppingListOverviewBindingBase shoppingListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.headerContainer = headerContainer;
    this.nutritionList = nutritionList;
    this.shoppingListContainer = shoppingListContainer;
    this.shoppingListView = shoppingListView;
  }
}

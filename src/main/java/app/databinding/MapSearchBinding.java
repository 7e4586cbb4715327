/*
 * Abstract holder for the suppliers layout's views, each given once through the constructor and
 * never reassigned. Two RecyclerView fields, listView and mapView, hold separate lists, and
 * headerView is the binding of an included header layout rather than a plain view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the suppliers screen: the header include, the map/list toggle, the supplier list with
 * its search field, and the label filters.
 */
public abstract class MapSearchBinding extends ViewDataBinding {
  public final LinearLayout filterContainer;

  public final View filtersFader;

  public final AppHeaderBindingBase headerView;

  public final TextView labelView;

  public final RecyclerView listView;

  public final Switch mapToggle;

  public final RecyclerView mapView;

  public final EditText searchEditText;

  /**
   * Subclasses must pass the eight views in exactly this order. The first three arguments go
   * unchanged to ViewDataBinding.
   */
  public MapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterContainer,
      View filtersFader,
      AppHeaderBindingBase headerView,
      TextView labelView,
      RecyclerView listView,
      Switch mapToggle,
      RecyclerView mapView,
      EditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterContainer = filterContainer;
    this.filtersFader = filtersFader;
    this.headerView = headerView;
    this.labelView = labelView;
    this.listView = listView;
    this.mapToggle = mapToggle;
    this.mapView = mapView;
    this.searchEditText = searchEditText;
  }
}

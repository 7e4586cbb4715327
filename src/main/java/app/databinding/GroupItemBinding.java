/*
 * Abstract binding base for a group header row with three views. The static bind casts the binding
 * that the data binding library returns for a view already inflated from
 * list_item_feeding_type_group.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a livestock type group header in the feed type list.
 */
public abstract class GroupItemBinding extends ViewDataBinding {
  public final View divider;

  public final TextView groupDescriptionView;

  public final TextView groupNameView;

  /**
   * Binds an inflated list_item_feeding_type_group.
   */
  public static GroupItemBinding bind(View view) {
    // Passing null means no binding component is used; the cast holds only when the view comes
    // from that layout.
    return (GroupItemBinding) ViewDataBinding.bind(null, view,
        nl.bribelor.goldenfish.R.layout.list_item_feeding_type_group);
  }

  public GroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      TextView groupDescriptionView,
      TextView groupNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.groupDescriptionView = groupDescriptionView;
    this.groupNameView = groupNameView;
  }
}

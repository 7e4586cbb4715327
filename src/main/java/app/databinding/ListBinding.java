/*
 * Holds an included header binding and a ListView for a list layout, both assigned once after the
 * ViewDataBinding superclass constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBinding extends ViewDataBinding {
  public final AppHeaderBindingBase header;

  public final ListView list;

  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppHeaderBindingBase header, ListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.list = list;
  }
}

/*
 * Holds a create button image, an included header binding and a RecyclerView, each stored once
 * after ViewDataBinding initialization. Subclasses must pass them by position in this parameter
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecordsBinding extends ViewDataBinding {
  public final ImageView buttonCreateRecord;

  public final AppHeaderBindingBase header;

  public final RecyclerView recordsList;

  public RecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonCreateRecord, AppHeaderBindingBase header, RecyclerView recordsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreateRecord = buttonCreateRecord;
    this.header = header;
    this.recordsList = recordsList;
  }
}

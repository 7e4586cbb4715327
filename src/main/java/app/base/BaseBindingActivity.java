/*
 * Activity base that sets the subclass's layout, then binds the views that layout added under the
 * window's content frame and keeps the typed binding in binding.
 */
package app.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBindingActivity<T extends ViewDataBinding> extends BaseActivity {
  public T binding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    int resId = this.getLayoutResId();
    this.setContentView(resId);
    View decorView = this.getWindow().getDecorView();
    ViewGroup content = (ViewGroup) decorView.findViewById(android.R.id.content);
    // Binding happens after setContentView, so the layout's views are already children of the
    // content frame, starting at index 0.
    this.binding = (T) androidx.databinding.DataBindingUtil.bindToAddedViews(null, content, 0, resId);
    this.binding.r(this);
  }

  public abstract int getLayoutResId();
}

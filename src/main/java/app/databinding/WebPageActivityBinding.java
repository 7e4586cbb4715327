/*
 * Builds the concrete WebPageBinding for its layout. The static table maps seven ids to slots 1 to
 * 7, and the public constructor passes it with a slot count of 8 to ViewDataBinding.o. The private
 * constructor casts each slot into the superclass's alphabetical parameters, keeps slot 0 as the
 * root ConstraintLayout and tags the root view with this binding. Under the instance lock, l()
 * sets dirtyFlags to 1, k() tests it and g() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import nl.bribelor.goldenfish.R;

public class WebPageActivityBinding extends WebPageBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.stateAnimator, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.swipeContainer, 3);
    sViewsWithIds.put(R.id.webView, 4);
    sViewsWithIds.put(R.id.status_error_text, 5);
    sViewsWithIds.put(R.id.button_reload_page, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
  }

  // views
  public final ConstraintLayout rootLayout;

  public WebPageActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root at 0 plus the seven mapped views.
    this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private WebPageActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts run in parameter order, not slot order: buttonReloadPage from slot 6, progressBar from
    // 2, stateAnimator from 1, statusErrorText from 5, swipeContainer from 3, toolbar from 7 and
    // webView from 4.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[6]
        , (ProgressBar) bindings[2]
        , (ViewAnimator) bindings[1]
        , (TextView) bindings[5]
        , (SwipeRefreshLayout) bindings[3]
        , (Toolbar) bindings[7]
        , (WebView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    l();
  }

  public long dirtyFlags = -1;
  @Override
  public void l() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    q();
  }

  @Override
  public boolean k() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public void g() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

}

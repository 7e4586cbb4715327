/*
 * Declares five views as final fields: a reload button, a state animator, a swipe container, a
 * toolbar and a web view. Each is stored once after the ViewDataBinding superclass constructor
 * runs.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class WebPageBinding extends ViewDataBinding {
  public final AppCompatButton buttonReloadPage;

  public final ViewAnimator stateAnimator;

  public final SwipeRefreshLayout swipeContainer;

  public final Toolbar toolbar;

  public final WebView webView;

  /**
   * Subclasses pass seven views in alphabetical order of parameter name. Only the five fields
   * above are stored from them.
   */
  public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonReloadPage, ProgressBar progressBar, ViewAnimator stateAnimator,
      TextView statusErrorText, SwipeRefreshLayout swipeContainer, Toolbar toolbar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReloadPage = buttonReloadPage;
    this.stateAnimator = stateAnimator;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.webView = webView;
  }
}

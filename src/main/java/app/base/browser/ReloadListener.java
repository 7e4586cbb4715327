/*
 * Click handler that restarts a browser page load: it shows the state animator's first child,
 * turns on the swipe refresh indicator and reloads the web view.
 */
package app.base.browser;

import android.view.View;

import nl.bribelor.torrerio.browser.BrowserActivity;

public final class ReloadListener implements View.OnClickListener {
  public final BrowserActivity activity;

  @Override
  public final void onClick(View it) {
    activity.binding.stateAnimator.setDisplayedChild(0);
    activity.binding.swipeContainer.setRefreshing(true);
    activity.binding.webView.reload();
  }

  public ReloadListener(BrowserActivity activity) {
    this.activity = activity;
  }
}

package app.base.browser;

import android.view.View;

import app.base.BaseBindingActivity;
import app.databinding.WebPageBinding;

import nl.bribelor.torrerio.browser.BrowserActivity;

public final class ReloadListener implements View.OnClickListener {
  public final BrowserActivity activity;

  @Override
  public final void onClick(View it) {
    // Resets the animator to its first child and shows the refresh indicator before reloading the
    // page.
    BaseBindingActivity host = this.activity;
    ((WebPageBinding)host.binding).stateAnimator.setDisplayedChild(0);
    ((WebPageBinding)host.binding).swipeContainer.setRefreshing(true);
    ((WebPageBinding)host.binding).webView.reload();
  }

  public ReloadListener(BrowserActivity activity) {
    this.activity = activity;
  }
}

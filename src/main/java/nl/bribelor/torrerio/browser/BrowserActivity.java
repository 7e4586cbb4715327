/*
 * Shows one web page inside a WebView, with the address and toolbar title passed as intent extras
 * built by createIntent. onCreate sets up the toolbar, the WebView settings and both clients, and
 * finishes at once when the address is missing or not http/https. PageWebViewClient keeps every
 * web navigation inside the same view and tracks three flags to tell a finished page from a
 * redirect step or a failed load. From those flags it switches stateAnimator to the page child or
 * the error child. Swiping down goes back to child 0 and reloads, and the back key walks the
 * WebView history before closing.
 */
package nl.bribelor.torrerio.browser;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseMenuActivity;
import app.base.browser.ReloadListener;
import app.databinding.WebPageBinding;

import nl.bribelor.goldenfish.R;

import timber.log.Timber;

public class BrowserActivity extends BaseMenuActivity<WebPageBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Child indexes in stateAnimator. Index 0 is the child that onRefresh shows while a reload
     * runs.
     */
    private static final int PAGE = 1;
    private static final int ERROR = 2;

    /**
     * These keys must match the ones onCreate reads. A null or non-web URL passed here makes the
     * activity close right after it opens.
     */
    public static Intent createIntent(Context context, String pageUrl, String title) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("url", pageUrl);
        intent.putExtra("title", title);
        return intent;
    }

    @Override public int getLayoutResId() {
        return R.layout.activity_browser;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");

        // We are using the title already specified in the intent extras.
        Toolbar toolbar = binding.toolbar;
        getDelegate().setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        binding.swipeContainer.setColorSchemeColors(ContextCompat.getColor(this, R.color.black));
        binding.buttonReloadPage.setOnClickListener(new ReloadListener(this));

        final WebView webView = binding.webView;

        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setPadding(0, 0, 0, 0);
        webView.setClickable(false);

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true); // Don't zoom in
        webView.getSettings().setUseWideViewPort(true); // Force responsive scaling

        // The webclient handles page loading, redirects and errors
        webView.setWebViewClient(new PageWebViewClient());

        // The webchromeclient logs the console messages of the loaded page
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Timber.d("Console message: %s", consoleMessage);
                // Returning true marks the message as handled, so the WebView does not also log it
                // by itself.
                return true;
            }
        });

        binding.swipeContainer.setOnRefreshListener(this);
        if (url == null || !isWebUrl(Uri.parse(url))) {
            Timber.w("Page url is not a web address, page will not be loaded.");
            finish();
            return;
        }
        binding.webView.loadUrl(url);
        Timber.d("Page loading has started.");
    }

    /**
     * Shows the loading child and the refresh indicator again and reloads the page, as the reload
     * button does.
     */
    @Override public void onRefresh() {
        binding.stateAnimator.setDisplayedChild(0);
        binding.swipeContainer.setRefreshing(true);
        binding.webView.reload();
    }

    private static boolean isWebUrl(Uri uri) {
        String scheme = uri.getScheme();
        // A URI without a scheme gives null here, and equalsIgnoreCase(null) is false, so relative
        // addresses are rejected.
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key is handled, and it is consumed by returning true.
        // Back steps through the page history first and closes the activity only when no history
        // is left.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            // Use back instead of auto-exiting all activities you've been in
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            // The up arrow closes the activity instead of going back in the page history.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * pageLoaded is true only after a page finishes without a pending redirect. redirecting marks
     * a navigation that began before the current page finished. hasError is set by showError and
     * blocks the switch to the page child.
     */
    public class PageWebViewClient extends WebViewClient {

        public boolean pageLoaded = false;
        public boolean redirecting = false;
        public boolean hasError = false;

        /**
         * Handles navigations on older API levels. Returning true cancels the WebView's own
         * handling in every case, so a non-web link such as "tel:" silently does nothing, and a
         * web link is loaded again in this same view. A navigation that arrives before the current
         * page finished counts as a redirect.
         */
        @Override public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            Uri nextUri = Uri.parse(url);
            if (!isWebUrl(nextUri)) {
                return true;
            }
            if (!pageLoaded) {
                redirecting = true;
            }
            pageLoaded = false;
            hasError = false;
            binding.webView.loadUrl(nextUri.toString());
            return true;
        }

        @TargetApi(24)
        @Override public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            Uri nextUri = request.getUrl();
            if (!isWebUrl(nextUri)) {
                return true;
            }
            if (!pageLoaded) {
                redirecting = true;
            }
            pageLoaded = false;
            hasError = false;
            binding.webView.loadUrl(nextUri.toString());
            return true;
        }

        @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Flags are cleared on each page start, so an error from an earlier page cannot keep a
            // new page hidden.
            pageLoaded = false;
            hasError = false;
        }

        /**
         * Normal load: redirecting is false, so pageLoaded becomes true and the page child is
         * shown. Redirect: redirecting was set during the load, so the intermediate page's finish
         * goes to the else branch and clears the flag; the final page's finish then shows the
         * page.
         */
        @Override public void onPageFinished(WebView view, String url) {
            if (!redirecting) {
                pageLoaded = true;
            }
            if (pageLoaded && !redirecting) {
                Timber.d("Page loading has finished.");
                // Returning here keeps the error child set by showError on screen instead of the
                // failed page.
                if (hasError) {
                    Timber.w("Page has encountered an error, page will not be shown.");
                    return;
                }

                if (binding.stateAnimator.getDisplayedChild() != PAGE) {
                    binding.stateAnimator.setDisplayedChild(PAGE);
                }
                binding.swipeContainer.setRefreshing(false);
            } else {
                redirecting = false;
            }
        }

        /**
         * Setting hasError stops the onPageFinished that follows the error from switching back to
         * the page child.
         */
        public final void showError() {
            hasError = true;
            if (binding.stateAnimator.getDisplayedChild() != ERROR) {
                binding.stateAnimator.setDisplayedChild(ERROR);
            }
        }

        /**
         * Called for load errors before API 23, where the newer overload does not exist.
         */
        @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Timber.w("Error received when loading page: " + description);
            showError();
        }

        @TargetApi(23)
        @Override public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Timber.w("Error received when loading page: %s", error.getDescription());
            showError();
        }

        @TargetApi(21)
        @Override public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            Timber.w("Error received when loading page: %s", errorResponse.getReasonPhrase());
            showError();
        }
    }
}

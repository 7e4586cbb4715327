/*
 * Drives the in-app browser under Robolectric. The dashboard and hint screen buttons start it by
 * intent, and pageLoads replays the WebView client callbacks so the state animator's loading, page
 * and error children can be checked around pull-to-refresh and the reload button. A second test
 * passes BrowserActivity.createIntent a set of addresses. It checks that anything other than an
 * http or https address finishes the activity before it loads, and that the client swallows
 * in-page links of other schemes. The shadow WebView records loads and reloads but never fetches,
 * so every page event here comes from pageLoads.
 */
package nl.bribelor.torrerio.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import nl.bribelor.goldenfish.R;
import nl.bribelor.torrerio.dashboard.DashboardActivity;
import nl.bribelor.torrerio.ingredients.HintScreenActivity;

/** Job 36: the in-app browser as the dashboard's knowledge-base button opens it, and its address check. */
@RunWith(RobolectricTestRunner.class)
public class BrowserJobsTest {

    /**
     * Positions of the state animator's children as compared with getDisplayedChild; they must
     * follow the child order of the browser's layout.
     */
    private static final int LOADING = 0;
    private static final int PAGE = 1;
    private static final int ERROR = 2;

    /**
     * setup() runs create, start and resume, so on return the activity has either loaded its
     * address into the WebView or begun finishing.
     */
    private static BrowserActivity open(Intent intent) {
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    /** What the WebView tells its client when the page it loads has come in. */
    private static void pageLoads(WebView webView, boolean fails) {
        // The shadow reports the last address given to loadUrl and the client the activity
        // installed; no real load takes place, so the test plays the callbacks itself.
        String url = shadowOf(webView).getLastLoadedUrl();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Order matters: started, then the optional error, then finished. The error assertions
        // below rely on the error child surviving the finish callback that follows it.
        client.onPageStarted(webView, url, null);
        if (fails) {
            // The error carries the page's own address as the failing address, so the client
            // cannot tell it apart from a failure of the main page.
            client.onReceivedError(webView, -2, "host not found", url);
        }
        client.onPageFinished(webView, url);
    }

    @Test
    public void knowledgeBaseButtonOpensPageThatRefreshesAndRecoversFromAnError() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        // The click only builds and starts an intent; getNextStartedActivity hands that intent
        // over, so the browser is built from exactly what the dashboard sent.
        dashboard.binding.knowledgeDatabaseButton.performClick();
        BrowserActivity browser = open(shadowOf(dashboard).getNextStartedActivity());
        WebView webView = browser.binding.webView;
        ShadowWebView web = shadowOf(webView);

        assertEquals("https://www.partner-app.example/knowledge-database", web.getLastLoadedUrl());
        // The action bar title is the button's label, carried across in the intent.
        assertEquals(dashboard.binding.knowledgeDatabaseButton.getText().toString(),
                browser.getSupportActionBar().getTitle().toString());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        pageLoads(webView, false);
        assertEquals(PAGE, browser.binding.stateAnimator.getDisplayedChild());

        // Pull to refresh: the layout's refresh listener reloads the page behind the loading child.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // SwipeRefreshLayout offers no getter for its listener, so the private field is read by
        // reflection instead of simulating a swipe gesture.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(browser.binding.swipeContainer)).onRefresh();
        // The shadow counts reloads cumulatively: 1 after the refresh here, 2 after the error
        // button below.
        assertEquals(1, web.getReloadInvocations());
        assertEquals(LOADING, browser.binding.stateAnimator.getDisplayedChild());
        assertTrue(browser.binding.swipeContainer.isRefreshing());
        pageLoads(webView, false);
        // Only the finished callback clears the refreshing spinner; without it the layout would
        // keep refreshing.
        assertFalse(browser.binding.swipeContainer.isRefreshing());

        // A failing page shows the error child, also after its load finishes; its button reloads.
        pageLoads(webView, true);
        // The error child is still shown although onPageFinished came after the error, so the
        // client has to remember the failure across the finish callback.
        assertEquals(ERROR, browser.binding.stateAnimator.getDisplayedChild());
        assertEquals(browser.getString(R.string.layout_page_error), ((TextView) browser.findViewById(R.id.status_error_text)).getText().toString());
        browser.binding.buttonReloadPage.performClick();
        assertEquals(2, web.getReloadInvocations());
        assertEquals(LOADING, browser.binding.stateAnimator.getDisplayedChild());
        pageLoads(webView, false);
        assertEquals(PAGE, browser.binding.stateAnimator.getDisplayedChild());

        // The hint screen's knowledge-base button opens its own address the same way.
        HintScreenActivity hint = Robolectric.buildActivity(HintScreenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HintScreenActivity.class)).setup().get();
        hint.binding.knowledgeDatabaseButton.performClick();
        // Same browser, different address: the hint screen's button supplies its own, checked on
        // the loaded address of a newly built browser.
        assertEquals("https://www.aquaguide.example/knowledge-database",
                shadowOf(open(shadowOf(hint).getNextStartedActivity()).binding.webView).getLastLoadedUrl());
    }

    @Test
    public void onlyHttpAndHttpsAddressesLoad() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Each of these must be refused: a file path, an intent link, a script address, an address
        // without a scheme, and null for no address at all.
        for (String url : new String[] {"file:///etc/hosts", "intent://x#Intent;end", "javascript:alert(1)",
                "www.example.org/page", null}) {
            BrowserActivity browser = open(BrowserActivity.createIntent(app, url, "t"));
            // The address is the assertion message, so a failure names the one that got through.
            assertTrue(url, browser.isFinishing());
            assertNull(url, shadowOf(browser.binding.webView).getLastLoadedUrl());
        }
        // An upper-case scheme and a bare IP address are accepted, so the scheme check ignores
        // case and does not need a host name.
        BrowserActivity browser = open(BrowserActivity.createIntent(app, "HTTP://127.0.0.1/page", "t"));
        assertFalse(browser.isFinishing());
        assertEquals("HTTP://127.0.0.1/page", shadowOf(browser.binding.webView).getLastLoadedUrl());

        // Links inside the page: web addresses load in the view, other schemes are swallowed.
        WebView webView = browser.binding.webView;
        // true means the client handled the link itself; the last loaded address is still the old
        // page, so the mail link was not loaded in the view.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:a@b.example"));
        assertEquals("HTTP://127.0.0.1/page", shadowOf(webView).getLastLoadedUrl());
        // A web link also returns true, yet the client loads it into the same view itself, so the
        // last loaded address changes.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://b.example/"));
        assertEquals("https://b.example/", shadowOf(webView).getLastLoadedUrl());
    }
}

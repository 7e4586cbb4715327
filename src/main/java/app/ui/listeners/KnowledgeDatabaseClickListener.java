/*
 * Click listener that opens the in-app browser activity on a fixed knowledge database page. The
 * page is titled with the dashboard's knowledge database string and launched from the hint screen
 * activity.
 */
package app.ui.listeners;

import android.view.View;

import nl.bribelor.torrerio.browser.BrowserActivity;
import nl.bribelor.torrerio.ingredients.HintScreenActivity;
import nl.bribelor.goldenfish.R;

public final class KnowledgeDatabaseClickListener implements View.OnClickListener {
    public final HintScreenActivity activity;

    public KnowledgeDatabaseClickListener(HintScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(BrowserActivity.createIntent(activity, "https://www.aquaguide.example/knowledge-database", activity.getString(R.string.dashboard_button_knowledge_database)));
    }
}

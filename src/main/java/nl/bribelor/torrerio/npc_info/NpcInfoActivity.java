/*
 * Builds its screen in code instead of from a layout: a padded TextView inside a ScrollView,
 * showing a string resource converted from HTML through AppUtils.fromHtml.
 */
package nl.bribelor.torrerio.npc_info;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.ScrollView;
import android.widget.TextView;

import app.base.BaseActivity;
import app.util.AppUtils;

import nl.bribelor.goldenfish.R;

/**
 * Shows the information about the NPC feeds, opened from the tilapia_npc group of the feed
 * selection list. The text is an HTML string resource, so it may hold links.
 */
public class NpcInfoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 16dp around the text
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        TextView textView = new TextView(this);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(AppUtils.fromHtml(getString(R.string.npc_info_text)));
        // Without this movement method the links in the text would show but not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        ScrollView scrollView = new ScrollView(this);
        // The ScrollView lets a long text scroll on small screens.
        scrollView.addView(textView);
        setContentView(scrollView);
    }
}

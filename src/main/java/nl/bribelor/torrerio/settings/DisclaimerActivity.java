/*
 * Shows the disclaimer page: after the header is set to the disclaimer title with its help and
 * settings buttons hidden, the HTML asset is read into a string, turned into styled text by
 * Html.fromHtml and put in the disclaimer text view. An image getter supplies the logo for the one
 * image source it knows. If the asset can't be read, the error is logged and the activity
 * finishes.
 */
package nl.bribelor.torrerio.settings;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import app.databinding.HeaderBindingBase;
import app.base.BaseMenuActivity;

import java.io.IOException;
import java.io.InputStream;

import logging.Logs;
import nl.bribelor.goldenfish.R;

public class DisclaimerActivity extends BaseMenuActivity<HeaderBindingBase> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.headerInclude.helpButton.setVisibility(View.GONE);
        binding.headerInclude.titleTextView.setText(R.string.title_disclaimer);
        // Passing null leaves the subtitle view empty.
        binding.headerInclude.subtitleTextView.setText(null);
        binding.headerInclude.settingsButton.setVisibility(View.GONE);

        try {
            //Load
            InputStream stream = getAssets().open("disclaimer.html");
            // The buffer is sized by available() and filled by a single read; new String then
            // decodes it with the platform default charset.
            int size = stream.available();
            byte[] buffer = new byte[size];
            stream.read(buffer);
            stream.close();
            String html = new String(buffer);

            Html.ImageGetter logoImageGetter = new Html.ImageGetter() {

                @Override
                public Drawable getDrawable(String source) {
                    Drawable drawable = null;

                    // Only the "logo_bribelor" image source gets a drawable; every other img
                    // source gets null.
                    if ("logo_bribelor".equals(source)) {
                        drawable = getResources().getDrawable(R.drawable.logo_bribelor);
                        // A drawable's bounds start empty, so without this the logo would take no
                        // space; here it is drawn at 184 by 115 pixels.
                        drawable.setBounds(0, 0, 184, 115);
                    }

                    return drawable;
                }
            };
            // The null third argument means no tag handler, so tags Html doesn't know are passed
            // over.
            Spanned spanned = Html.fromHtml(html, logoImageGetter, null);

            binding.disclaimerText.setText(spanned);
        } catch (IOException e) {
            Logs.ROOT_TREE.errorCauseMessage(e, "Can't read disclaimer.");
            // Closes the screen instead of leaving an empty text view.
            finish();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_disclaimer;
    }
}

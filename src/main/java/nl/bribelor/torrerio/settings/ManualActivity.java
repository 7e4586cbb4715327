/*
 * Shows the manual screen: the header gets the manual title and subtitle, the back button gets a
 * close listener, and five text views are each filled from an HTML string resource. bindParagraph
 * is the shared step for every text view, so all of them get the same HTML conversion and link
 * handling.
 */
package nl.bribelor.torrerio.settings;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import app.databinding.ParagraphsBaseBinding;
import app.base.BaseMenuActivity;
import app.settings.listeners.ManualCloseClickListener;
import app.util.AppUtils;

import nl.bribelor.goldenfish.R;

public class ManualActivity extends BaseMenuActivity<ParagraphsBaseBinding> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_manual;
    }

    /**
     * The text is built from the HTML string by AppUtils.fromHtml; without LinkMovementMethod,
     * link spans in it would show but not respond to taps.
     */
    public final void bindParagraph(int paragraphRes, TextView textView) {
        textView.setText(AppUtils.fromHtml(getString(paragraphRes)));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The header's buttons are hidden; the manual title and subtitle go in the
        // header views.
        binding.headerBinding.helpButton.setVisibility(View.GONE);
        binding.headerBinding.titleTextView.setText(R.string.title_manual);
        binding.headerBinding.subtitleTextView.setText(R.string.subtitle_manual);
        binding.headerBinding.settingsButton.setVisibility(View.GONE);

        //Setup the close click listener
        binding.backButton.setOnClickListener(new ManualCloseClickListener(this));

        //Bind the paragraphs with html markup
        bindParagraph(R.string.manual_paragraph_general_notes_text, binding.paragraphsGeneralNotesView);
        bindParagraph(R.string.manual_paragraph_step_1_text, binding.paragraphStep1View);
        bindParagraph(R.string.manual_paragraph_step_2_text, binding.paragraphStep2View);
        bindParagraph(R.string.manual_paragraph_step_3_text, binding.paragraphStep3View);
        // The footer goes through the same HTML and link handling as the step paragraphs.
        bindParagraph(R.string.manual_footer, binding.footerTextView);
    }
}

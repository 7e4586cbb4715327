/*
 * Shows a hint screen using the progress-steps layout binding. onCreate sets the hint title and
 * subtitle and hides every step title and the start title. It leaves the content visible, and
 * hands the header buttons and the knowledge database button to listener objects given this
 * activity. goBack and close wrap the system back action and finish.
 */
package nl.bribelor.torrerio.ingredients;

import android.os.Bundle;
import android.view.View;

import app.databinding.ProgressStepsBinding;
import app.base.BaseMenuActivity;
import app.ui.listeners.HintScreenBackListener;
import app.ui.listeners.HintScreenCloseListener;
import app.ui.listeners.KnowledgeDatabaseClickListener;

import nl.bribelor.goldenfish.R;

public class HintScreenActivity extends BaseMenuActivity<ProgressStepsBinding> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hintscreen;
    }

    public final void goBack() {
        // Delegates to the activity's normal back handling instead of finishing directly.
        onBackPressed();
    }

    public final void close() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding.headerView.titleTextView.setText(R.string.title_hint);
        binding.headerView.subtitleTextView.setText(R.string.subtitle_hint);
        // The header's settings button closes this screen, and its help button goes back; both
        // are forced visible.
        binding.headerView.settingsButton.setOnClickListener(new HintScreenCloseListener(this));
        binding.headerView.settingsButton.setVisibility(View.VISIBLE);
        binding.headerView.helpButton.setOnClickListener(new HintScreenBackListener(this));
        binding.headerView.helpButton.setVisibility(View.VISIBLE);

        // All step headings and the start title are removed, so only the hint content remains
        // below the header.
        binding.titleStep1.setVisibility(View.GONE);
        binding.titleStep2.setVisibility(View.GONE);
        binding.titleStep3.setVisibility(View.GONE);
        binding.titleStep4.setVisibility(View.GONE);
        binding.titleStart.setVisibility(View.GONE);

        binding.contentLayout.setVisibility(View.VISIBLE);

        binding.knowledgeDatabaseButton.setOnClickListener(new KnowledgeDatabaseClickListener(this));
    }

}

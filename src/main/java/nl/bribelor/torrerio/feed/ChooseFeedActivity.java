/*
 * Shows the livestock-type and feed-type pairs for the livestock stored in preferences as a list
 * to pick from. onCreate takes the services from the application's AppComponent and titles the
 * header with the livestock's translated name. It also hands this activity to the header-button
 * and list-item listeners. onResume queries the pairs again and installs a new
 * FeedSelectionAdapter each time, so the list follows whatever livestock is stored when the screen
 * comes back. onSaveInstanceState persists the livestock preference.
 */
package nl.bribelor.torrerio.feed;

import android.os.Bundle;
import android.util.Pair;

import app.base.BaseMenuActivity;
import app.di.AppComponent;
import feed.ui.listener.ChooseFeedAltClickListener;
import feed.ui.listener.ChooseFeedItemClickListener;
import feed.ui.listener.ChooseFeedOnClickListener;
import feed.ui.listener.FeedSelectionAdapter;
import app.databinding.ListBinding;

import java.util.List;

import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.model.entity.feed.FeedType;
import nl.bribelor.torrerio.model.entity.livestock.Livestock;
import nl.bribelor.torrerio.model.entity.livestock.LivestockType;
import nl.bribelor.torrerio.model.service.DatabaseService;
import nl.bribelor.torrerio.model.service.ImageService;
import nl.bribelor.torrerio.model.service.PreferenceService;
import nl.bribelor.torrerio.model.service.TranslationService;
import nl.bribelor.goldenfish.R;

public class ChooseFeedActivity extends BaseMenuActivity<ListBinding> {


    public PreferenceService preferenceService;
    public TranslationService translationService;
    public ImageService imageService;
    public DatabaseService databaseService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The cast requires the application object to be TorreRioApplication. The service fields
        // must be set here, because onResume, which runs after onCreate, reads preferenceService
        // and databaseService.
        AppComponent appComponent = ((TorreRioApplication) getApplicationContext()).appComponent;
        preferenceService = appComponent.providePreferenceService();
        translationService = appComponent.provideTranslationService();
        imageService = appComponent.provideImageService();
        appComponent.provideUserService();
        databaseService = appComponent.provideDatabaseService();

        // The title is computed once, in onCreate, so it keeps the livestock read at creation even
        // though the list below is rebuilt on every resume.
        Livestock livestock = preferenceService.getLivestock();
        String title = translationService.getLiveStockName(this, livestock);

        binding.header.helpButton.setOnClickListener(new ChooseFeedAltClickListener(this));
        binding.header.settingsButton.setOnClickListener(new ChooseFeedOnClickListener(this));
        binding.header.titleTextView.setText(title);
        binding.header.subtitleTextView.setText(R.string.subtitle_feedtypes);

        binding.list.setOnItemClickListener(new ChooseFeedItemClickListener(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_choice_list;
    }

    /**
     * The header's settings button opens the settings, as on the species screen.
     */
    public final void onSettingsClicked() {
        openSettings();
    }

    /**
     * The header's help button opens the manual, as on the species screen.
     */
    public final void onHelpClicked() {
        openManual();
    }

    @Override
    public void onResume() {
        super.onResume();

        Livestock livestock = preferenceService.getLivestock();

        // Each Pair holds a LivestockType and a FeedType. The adapter also gets the image and
        // translation services to render them, and a new adapter replaces the previous one instead
        // of updating it.
        List<Pair<LivestockType, FeedType>> feedTypes = databaseService.queryAllLivestockTypeAndFeedTypesForLivestock(livestock);

        binding.list.setAdapter(new FeedSelectionAdapter(imageService, translationService, feedTypes));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // This runs after the superclass has saved its state. The call takes no arguments, so what
        // it stores is decided inside PreferenceService.
        preferenceService.storeLivestockPreference();
    }
}

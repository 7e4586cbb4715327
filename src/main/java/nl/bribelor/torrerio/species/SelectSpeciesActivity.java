/*
 * Lets the user pick a fish species and then moves on to feed selection. onCreate sets the header
 * texts and gives each of the three species buttons, plus the help and settings buttons, a
 * listener built around this activity. selectLivestock saves the chosen id through
 * PreferenceService and then opens ChooseFeedActivity. It can only work after onCreate has set
 * preferenceService.
 */
package nl.bribelor.torrerio.species;

import android.content.Intent;
import android.os.Bundle;

import app.databinding.ButtonsBarBinding;
import app.base.BaseMenuActivity;
import app.species.listeners.ManualClickListener;
import app.species.listeners.SettingsClickListener;
import app.species.listeners.TilapiaSpeciesClickListener;
import app.species.listeners.CatfishSpeciesClickListener;
import app.species.listeners.CarpSpeciesClickListener;

import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.feed.ChooseFeedActivity;
import nl.bribelor.torrerio.model.service.PreferenceService;
import nl.bribelor.goldenfish.R;

public class SelectSpeciesActivity extends BaseMenuActivity<ButtonsBarBinding> {
    /**
     * Stays null until onCreate assigns it, so selectLivestock must not run before onCreate.
     */
    public PreferenceService preferenceService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceService = ((TorreRioApplication) getApplication()).appComponent.providePreferenceService();
        binding.header.titleTextView.setText(R.string.select_species_title);
        binding.header.subtitleTextView.setText(R.string.select_species_subtitle);
        binding.buttonCarp.setOnClickListener(new CarpSpeciesClickListener(this));
        binding.buttonCatfish.setOnClickListener(new CatfishSpeciesClickListener(this));
        binding.buttonTilapia.setOnClickListener(new TilapiaSpeciesClickListener(this));
        binding.header.helpButton.setOnClickListener(new ManualClickListener(this));
        binding.header.settingsButton.setOnClickListener(new SettingsClickListener(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_species;
    }

    public final void selectLivestock(long livestockId) {
        // The id is saved before the next screen starts. Any long is accepted, including 0 or
        // negative values, because nothing here checks it.
        preferenceService.setLivestockId(livestockId);
        startActivity(new Intent(this, ChooseFeedActivity.class));
    }
}

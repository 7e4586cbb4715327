/*
 * Builds the feed setup screen for the feed type stored in preferences. onCreate takes its
 * services from the application's component and inflates one of two view stubs, chosen by the feed
 * type's input layout, before it looks up the livestock text and quantity field. It then fills the
 * header, age and quantity fields from the input remembered for that feed type, falling back to
 * the feed type's minimum age. It hides the age inputs when the feed type has no maximum age. The
 * continue button and the age field's editor action go to listener objects that receive this
 * activity, whose public fields are set here.
 */
package nl.bribelor.torrerio.feed;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.FeedEntryBindingBase;
import app.base.BaseMenuActivity;
import app.di.AppComponent;
import feed.ui.listener.SetupFeedConfirmListener;
import feed.ui.listener.SetupFeedEditorActionListener;

import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.model.entity.feed.FeedType;
import nl.bribelor.torrerio.model.entity.feed.FeedTypeInputPreference;
import nl.bribelor.torrerio.model.service.ImageService;
import nl.bribelor.torrerio.model.service.PreferenceService;
import nl.bribelor.torrerio.model.service.TranslationService;
import nl.bribelor.goldenfish.R;

public class SetupFeedActivity extends BaseMenuActivity<FeedEntryBindingBase> {
    /**
     * Assigned in onCreate only after a stub has been inflated, so it is null before onCreate
     * runs.
     */
    public EditText quantityEditText;
    /**
     * Copied unchanged from the feed type and used as the default age text when no age is
     * remembered; may be null.
     */
    public Integer minAgeLimit;
    /**
     * Stored one below the feed type's maximum, so a feed type maximum of 10 is held here as 9; a
     * null maximum stays null.
     */
    public Integer maxAgeLimit;
    public PreferenceService preferenceService;
    public TranslationService translationService;
    public ImageService imageService;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setup_feed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The application context must be a TorreRioApplication for this cast to succeed; its
        // component supplies every service used by this screen.
        AppComponent component = ((TorreRioApplication)getApplicationContext()).appComponent;
        preferenceService = component.providePreferenceService();
        translationService = component.provideTranslationService();
        component.provideUserService();
        imageService = component.provideImageService();

        ViewStub inlineStub = findViewById(R.id.layout_stub_feed_type_inline);
        ViewStub expandedStub = findViewById(R.id.layout_stub_feed_type_expanded);
        TextView livestockText;
        // Every header text, age limit, remembered input, description and icon below is looked up
        // for this one feed type.
        FeedType feedType = preferenceService.getFeedType();

        String shortFeedName = translationService.getShortFeedName(this, feedType);
        String feedTypeNameCap = translationService.getFeedTypeName(this, feedType);
        String feedTypeName = translationService.getFeedTypeName(this, feedType);

        // Layout dependant header text.
        String inputLayout = feedType.getInputLayout();
        // The string comparison is case-sensitive, so only the exact values "inline" and
        // "expanded" select a stub.
        if (inputLayout.equals("inline")) {
            // Inline layout
            inlineStub.inflate();
            // This lookup must come after inflate, because the view only joins the hierarchy once
            // its stub is inflated; both branches look up the same id.
            livestockText = findViewById(R.id.livestockText);
            livestockText.setText(getString(R.string.setup_feed_how_many_livestock, feedTypeNameCap.toLowerCase()));
        } else if (inputLayout.equals("expanded")) {
            // Expanded layout
            expandedStub.inflate();
            livestockText = findViewById(R.id.livestockText);
            livestockText.setText(getString(R.string.feed_quantity_subtitle, feedTypeNameCap.toLowerCase()));
        } else {
            // Any other layout value stops the activity from being created, so a new layout value
            // needs its own branch here.
            throw new RuntimeException("Unknown InputLayout: " + inputLayout);
        }

        // Find our views
        quantityEditText = findViewById(R.id.quantityEditText);
        ImageView livestockIcon = findViewById(R.id.livestockIcon);


        binding.continueButton.setOnClickListener(new SetupFeedConfirmListener(this));

        // This screen hides both header buttons instead of wiring them.
        binding.headerInclude.settingsButton.setVisibility(View.GONE);
        binding.headerInclude.helpButton.setVisibility(View.GONE);
        binding.headerInclude.titleTextView.setText(getString(R.string.title_setup_feed, shortFeedName));
        // Lower-casing is needed because the name is placed inside the subtitle sentence; a null
        // name is passed on as null.
        feedTypeName = (feedTypeName != null) ? feedTypeName.toLowerCase() : feedTypeName;

        minAgeLimit = feedType.getMinAgeLimit();
        maxAgeLimit = feedType.getMaxAgeLimit();
        if (maxAgeLimit != null) {
            maxAgeLimit = maxAgeLimit - 1;
        }

        // Read remembered age
        FeedTypeInputPreference ftipref = preferenceService.getRememberedFeedTypePreference(feedType);
        // The remembered age wins when present; otherwise the field starts at the feed type's
        // minimum age.
        if (ftipref != null && ftipref.getAgeInWeeks() != null) {
            binding.ageEditText.setText(String.valueOf(ftipref.getAgeInWeeks()));
        } else {
            binding.ageEditText.setText(String.valueOf(minAgeLimit));
        }
        binding.ageEditText.setOnEditorActionListener(new SetupFeedEditorActionListener(this));

        // Read quantity status
        if (ftipref != null && ftipref.getCount() != null) {
            // Without a remembered count the field keeps whatever text the inflated layout gives
            // it.
            quantityEditText.setText(String.valueOf(ftipref.getCount()));
        }
        quantityEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done only drops focus; returning false reports the action as not consumed, so
                // the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    quantityEditText.clearFocus();
                }
                return false;
            }
        });

        // A feed type without a maximum age asks only for a quantity, so the age label, field and
        // calendar icon are removed and the no-age subtitle is used.
        if (feedType.getMaxAgeLimit() == null) {
            binding.ageInputLabel.setVisibility(View.GONE);
            binding.ageEditText.setVisibility(View.GONE);
            binding.calendarIcon.setVisibility(View.GONE);

            binding.headerInclude.subtitleTextView.setText(getString(R.string.subtitle_quantity_no_age, feedTypeName));
        } else {
            binding.headerInclude.subtitleTextView.setText(getString(R.string.subtitle_quantity_and_age, feedTypeName));
        }
        binding.feedDescription.setText(translationService.getFeedDescription(this, feedType));
        livestockIcon.setImageResource(imageService.getFeedTypeIcon(feedType));
    }



}

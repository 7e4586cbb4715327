/*
 * Builds a feed-quantity table for the livestock type and feed type held in preferences, and
 * scales every amount by the animal count typed in the quantity field. onCreate loads the
 * consumption rates of all feed types of that livestock type and drops the ones flagged by
 * shouldIgnoreInTotal. It then adds to one table a heading whenever the group name changes, one
 * row per rate, the total rows and then the numbered notes. Every amount row is kept as a
 * FeedQuantityRow in rows, and updateQuantities rewrites the amounts after each edit of the count.
 * A granted permission result with request code 2000 starts showSaveProgress.
 */
package nl.bribelor.torrerio.feed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;

import app.base.BaseMenuActivity;
import app.base.DateFormats;
import app.di.AppComponent;
import feed.ui.listener.FeedOverviewClickListener;
import feed.ui.listener.FeedOverviewEditorActionListener;
import feed.ui.listener.FeedOverviewFontToggleListener;
import feed.ui.listener.FeedOverviewOnClickListener;
import feed.ui.listener.FeedOverviewSaveTableTask;
import feed.ui.listener.FeedOverviewStoragePermissionListener;
import app.widget.AmountFormats;
import app.databinding.FeedQuantityBindingBase;
import app.databinding.FeedQuantityItemBindingBase;
import app.databinding.TextOnlyBindingBase;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.browser.BrowserActivity;
import nl.bribelor.torrerio.model.entity.feed.ConsumptionRate;
import nl.bribelor.torrerio.model.entity.feed.FeedType;
import nl.bribelor.torrerio.model.entity.livestock.LivestockType;
import nl.bribelor.torrerio.model.service.DatabaseService;
import nl.bribelor.torrerio.model.service.ImageService;
import nl.bribelor.torrerio.model.service.PreferenceService;
import nl.bribelor.torrerio.model.service.TranslationService;
import nl.bribelor.goldenfish.R;

public class FeedQuantityOverviewActivity extends BaseMenuActivity<FeedQuantityBindingBase> {

    /**
     * Pairs one inflated table row with its weekly and daily kilograms. showPerWeek picks which
     * amount onCreate writes first, while updateQuantities takes kilogramsPerDay when it is set
     * and kilogramsPerWeek otherwise.
     */
    public static class FeedQuantityRow {

        public final Double kilogramsPerWeek;
        public final Double kilogramsPerDay;
        public boolean showPerWeek;

        public final FeedQuantityItemBindingBase binding;
        public View rowView;

        /**
         * The constructor casts the root's layout params to MarginLayoutParams, so the row must be
         * inflated with the table as parent. The row starts flush, with no top margin and a hidden
         * top divider, until showSeparator is called. usePeriod becomes showPerWeek, and a null
         * amount is kept as null.
         */
        public FeedQuantityRow(Double kilogramsPerWeek, Double kilogramsPerDay, boolean usePeriod, FeedQuantityItemBindingBase binding) {
            this.binding = binding;
            this.rowView = this.binding.getRoot();
            this.kilogramsPerWeek = kilogramsPerWeek;
            this.kilogramsPerDay = kilogramsPerDay;
            this.showPerWeek = usePeriod;
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rowView.getLayoutParams();
            params.topMargin = 0;
            binding.topDivider.setVisibility(View.GONE);
        }

        /**
         * onCreate calls this on the first total row. The separator dimension becomes the row's
         * top margin and its top divider shows, setting the totals apart from the per-rate rows.
         */
        public void showSeparator() {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rowView.getLayoutParams();
            params.topMargin = rowView.getResources().getDimensionPixelSize(R.dimen.feed_quantity_total_separator);
            binding.topDivider.setVisibility(View.VISIBLE);
        }
    }

    public TranslationService translationService;
    public ImageService imageService;
    /**
     * True unless the livestock id is 1 or 2. It makes the day button bold and the week button
     * light, and it is passed as showPerWeek to every per-rate row.
     */
    public boolean useLightFont = false;
    public PreferenceService preferenceService;
    public DatabaseService databaseService;
    /**
     * Zero, used both as the default ageOffset and as the first note-symbol index.
     */
    public static final int NO_OFFSET = 0;
    public String unitName;
    /**
     * rows holds every row that updateQuantities rescales, totals included, while allRows gets
     * only the per-rate rows.
     */
    public List<FeedQuantityRow> rows;
    public List<FeedQuantityRow> allRows;
    /**
     * Added to every start and end age that is computed for display. onCreate sets it to 1 for
     * livestock ids 1, 2, 4, 5 and 7, so a start age of 0 is then shown as 1.
     */
    public int ageOffset = NO_OFFSET;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        AppComponent appComponent = ((TorreRioApplication) getApplicationContext()).appComponent;
        translationService = appComponent.provideTranslationService();
        preferenceService = appComponent.providePreferenceService();
        databaseService = appComponent.provideDatabaseService();
        imageService = appComponent.provideImageService();

        // Each URLSpan of the disclaimer is swapped for a ClickableSpan over the same range, so a
        // tap no longer opens the URL itself. Only the knowledge-database link reacts: it opens
        // BrowserActivity with the knowledge-database page and its dashboard title, and other
        // links do nothing.
        Spanned spanned = AppUtils.fromHtml(getString(R.string.feed_quantity_disclaimer));
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        for (final URLSpan span : builder.getSpans(0, spanned.length(), URLSpan.class)) {
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            builder.removeSpan(span);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if ("app://knowledge-database/".equals(span.getURL())) {
                        Intent browserIntent = BrowserActivity.createIntent(FeedQuantityOverviewActivity.this, "https://www.livestock-guide.example/knowledge-database", getString(R.string.dashboard_button_knowledge_database));
                        startActivity(browserIntent);
                    }
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        binding.feedQuantityDisclaimer.setText(builder);
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpans.
        binding.feedQuantityDisclaimer.setMovementMethod(LinkMovementMethod.getInstance());

        binding.header.helpButton.setOnClickListener(new FeedOverviewOnClickListener(this));
        binding.header.settingsButton.setOnClickListener(new FeedOverviewClickListener(this));
        binding.header.titleTextView.setText(R.string.title_how_much);
        binding.header.subtitleTextView.setText(R.string.subtitle_how_much);

        binding.saveTable.setOnClickListener(new FeedOverviewStoragePermissionListener(this));
        binding.toggleHeader.setOnClickListener(new FeedOverviewFontToggleListener(this));
        FeedType feedType = preferenceService.getFeedType();
        unitName = feedType.getUnitName();
        // The feed type's translated name is lowercased and placed into the header format string.
        String[] headerTexts = { getString(R.string.how_much_to_feed_header_feed_type_name, translationService.getFeedTypeName(this, feedType).toLowerCase())};
        binding.headerAgeText.setText(getString(R.string.feed_quantity_header_age));
        binding.livestockText.setText(headerTexts[0]);
        binding.feedTypeIcon.setImageResource(imageService.getFeedTypeIcon(feedType));

        // When the feed type has an extra note, the feed name gets the symbol at index 0 and
        // noteIndex moves to 1, so per-rate notes are numbered from 1. Without an extra note they
        // start at 0.
        String feedName = translationService.getFeedName(this, feedType);
        String extraNote = translationService.getFeedQuantityExtraNote(this, feedType);
        int noteIndex = NO_OFFSET;
        if (extraNote != null) {
            feedName = new StringBuilder(feedName).append(DateFormats.symbols[noteIndex++]).toString();
        }
        // Livestock ids pick the age offset and the center-cell header text. Ids not listed keep
        // the layout's own header text and an offset of 0.
        long id = preferenceService.getLivestock().getId();
        if (id == 2L || id == 1L || id == 4L || id == 7L || id == 5L) {
            ageOffset = 1;
        }
        if (id == 2L || id == 1L) {
            binding.weightTextView.setText(R.string.feed_quantity_center_cell_bird);
        } else if (id == 4L || id == 5L) {
            binding.weightTextView.setText(R.string.feed_quantity_center_cell_fish);
        } else if (id == 3L) {
            binding.weightTextView.setText(R.string.feed_quantity_center_cell_pig);
        }
        binding.feedName.setText(feedName);
        // The stored count fills the field before the watcher is added, and rows is only created
        // further down. A text change before that point would reach updateQuantities while rows is
        // still null.
        binding.quantityEditText.setText(String.valueOf(preferenceService.getLivestockQuantity()));
        binding.quantityEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateQuantities();
            }
        });
        binding.quantityEditText.setOnEditorActionListener(new FeedOverviewEditorActionListener(this));
        rows = new ArrayList<>();
        allRows = new ArrayList<>();
        LivestockType type = preferenceService.getLivestockType();

        Map<Long, FeedType> feedTypeMap = new HashMap<>();
        useLightFont = !(type.getLivestockId() == 1L || type.getLivestockId() == 2L);
        binding.dayButton.setTypeface(ResourcesCompat.getFont(this, useLightFont ? R.font.roboto_bold : R.font.roboto_light));
        binding.weekButton.setTypeface(ResourcesCompat.getFont(this, useLightFont ? R.font.roboto_light : R.font.roboto_bold));
        // Maps each feed type id of the livestock type to its FeedType. The key set drives the
        // rate query, and the map later resolves each rate's feed type.
        for (FeedType feed : databaseService.queryAllFeedTypesForLivestockType(type.getId())) {
            feedTypeMap.put(feed.getId(), feed);
        }
        List<ConsumptionRate> consumptionRates = databaseService.queryAllConsumptionsForFeedType(feedTypeMap.keySet());
        List<ConsumptionRate> consumptionRatesFiltered = new ArrayList<>();
        for (ConsumptionRate consumptionRate : consumptionRates) {
            // Rates flagged by shouldIgnoreInTotal are dropped here, so they get neither a row nor
            // a share of any total.
            if (!consumptionRate.shouldIgnoreInTotal()) {
                consumptionRatesFiltered.add(consumptionRate);
            }
        }
        int size = consumptionRatesFiltered.size();
        List<ConsumptionRate> notes = new ArrayList<>();

        // With exactly one feed type, the age texts leave out the short feed name. With several,
        // each row names its feed.
        boolean showFeedQuantity = feedTypeMap.size() == 1;
        boolean hasCenterColumn = false;
        // The center column shows if any rate has center-cell text, and the scan stops at the
        // first one. Without any, the header cell is hidden, and so are each row's center cell and
        // right divider.
        for (ConsumptionRate consumptionRate : consumptionRatesFiltered) {
            String centerCellText = translationService.getCenterCellText(consumptionRate, this);
            if (centerCellText != null) {
                hasCenterColumn = true;
                break;
            }
        }

        if (!hasCenterColumn) {
            binding.tableCenterCellHeader.setVisibility(View.GONE);
        }


        String lastGroup = null;
        // Rows follow the query's order. Each row's age range ends one before the next rate's
        // start age, even when that next rate belongs to another feed type.
        for (int i = 0; i < size; i++) {
            ConsumptionRate rate = consumptionRatesFiltered.get(i);
            ConsumptionRate nextRate = i + 1 < size ? consumptionRatesFiltered.get(i + 1) : null;

            ViewGroup table = binding.feedQuantityTable;

            String group = rate.getGroupName();
            // A heading is added whenever the group name differs from the previous row's. A first
            // rate with a null group gets none, while a change from a named group back to null
            // adds one with null as the group.
            if (lastGroup == null ? group != null : !lastGroup.equals(group)) {
                TextView groupTextView = (TextView) getLayoutInflater().inflate(R.layout.list_item_feed_quantity_group, table, false);
                groupTextView.setText(translationService.getConsumptionRateGroupName(this, group));
                table.addView(groupTextView);
            }
            lastGroup = rate.getGroupName();
            FeedType rateFeedType = feedTypeMap.get(rate.getFeedTypeId());
            String shortFeedName = translationService.getShortFeedName(this, rateFeedType).toLowerCase();
            View rowView = getLayoutInflater().inflate(R.layout.list_item_feed_quantity, binding.feedQuantityTable, false);
            FeedQuantityItemBindingBase feedQuantityItemBinding = FeedQuantityItemBindingBase.bind(rowView);
            // Rate grams are treated as a weekly amount: 700 grams gives 0.7 kg per week and 0.1
            // kg per day. A null gram value stays null in both.
            Double kilograms = rate.getGrams() == null ? null : (double) rate.getGrams() / 1000d;

            FeedQuantityRow row = new FeedQuantityRow(kilograms, kilograms != null ? kilograms / 7 : null, useLightFont, feedQuantityItemBinding);
            rows.add(row);
            allRows.add(row);

            // Example with ageOffset 1: start age 3 and next start age 6 give the range 4 to 6,
            // and next start age 4 gives the single week 4. A next start age not above the current
            // one throws, unless the translation service has a week override for this rate, whose
            // text then replaces the computed one.
            if (nextRate != null) {
                int weekStart = rate.getStartAge();
                int weekEnd = nextRate.getStartAge() - 1;
                if (translationService.getFeedWeekOverride(this, rate) == null) {
                    if (weekStart == weekEnd) {
                        row.binding.ageText.setText(showFeedQuantity ? getString(R.string.feed_quantity_row_age_single_week_single_feed, weekStart + ageOffset) : getString(R.string.feed_quantity_row_age_single_week_multiple_feed, weekStart + ageOffset, shortFeedName));
                    } else if (weekEnd > weekStart) {
                        row.binding.ageText.setText(showFeedQuantity ? getString(R.string.feed_quantity_row_age_multiple_weeks_single_feed, weekStart + ageOffset, weekEnd + ageOffset) : getString(R.string.feed_quantity_row_age_multiple_weeks_multiple_feed, weekStart + ageOffset, weekEnd + ageOffset, shortFeedName));
                    } else {
                        throw new RuntimeException("The consumption rates have not been initialized correctly!");
                    }
                } else {
                    row.binding.ageText.setText(translationService.getFeedWeekOverride(this, rate));
                }
            } else if (!rate.getExtraNotes().isEmpty() && translationService.getFeedWeekOverride(this, rate) != null) {
                // The last rate uses its week override only when it also has extra notes.
                row.binding.ageText.setText(translationService.getFeedWeekOverride(this, rate));
            } else {
                // Otherwise the upper age is the feed type's max age limit, or its max unit when
                // the preferred feed type's unit name is "week". That bound is shown without
                // ageOffset: start 20, offset 1 and maxAge 30 give 21 to 30. With no upper age,
                // only the start age is shown.
                Integer maxAge = rateFeedType.getMaxAgeLimit();
                if (maxAge == null && "week".equals(unitName)) {
                    maxAge = rateFeedType.getMaxUnit();
                }
                if (maxAge == null) {
                    row.binding.ageText.setText(showFeedQuantity ? getString(R.string.feed_quantity_row_age_single_week_single_feed, rate.getStartAge() + ageOffset) : getString(R.string.feed_quantity_row_age_single_week_multiple_feed, (rate.getStartAge() + ageOffset), shortFeedName));
                } else {
                    row.binding.ageText.setText(showFeedQuantity ? getString(R.string.feed_quantity_row_age_multiple_weeks_single_feed, rate.getStartAge() + ageOffset, maxAge) : getString(R.string.feed_quantity_row_age_multiple_weeks_multiple_feed, rate.getStartAge() + ageOffset, maxAge, shortFeedName));
                }
            }

            // Rates with an extra note get a symbol appended to their age text. A rate equal to
            // one already in notes reuses that symbol; otherwise it takes the next one, noteIndex
            // plus the number of notes collected, and joins notes. With a feed extra note, the
            // first noted rate gets symbol 1 and the second gets symbol 2.
            if (translationService.getConsumptionRateExtraNote(this, rate) != null) {

                String noteText = null;
                for (ConsumptionRate note : notes) {
                    if (note.equals(rate)) {
                        noteText = DateFormats.symbols[noteIndex + notes.indexOf(note)];
                        break;
                    }
                }
                if (noteText == null) {
                    noteText = DateFormats.symbols[noteIndex + notes.size()];
                    notes.add(rate);
                }
                String ageText = row.binding.ageText.getText().toString();
                row.binding.ageText.setText(ageText + noteText);
            }

            Double kgs = row.showPerWeek ? row.kilogramsPerWeek : row.kilogramsPerDay;
            if (kgs != null) {
                row.binding.consumptionText.setText(AmountFormats.formatAmountOptionalGrouping(this, kgs, true));
            } else {
                row.binding.consumptionText.setText(R.string.consumption_rate_null_kg);
            }

            // The center-cell text is set only when the column is shown, and the visibility below
            // keeps every row aligned with the header.
            if (hasCenterColumn) {
                String centerCellText = translationService.getCenterCellText(rate, this);
                row.binding.gramsAndPellett.setText(centerCellText);
            }
            row.binding.rightDivider.setVisibility(hasCenterColumn ? View.VISIBLE : View.GONE);
            row.binding.centerCell.setVisibility(hasCenterColumn ? View.VISIBLE : View.GONE);
            binding.feedQuantityTable.addView(rowView);
        }

        // Lets only the first total row carry the separator.
        boolean showSeparator = true;
        double total;
        // For livestock ids 1, 2, 4 and 5, totals are kept per feed type in grams. For id 4, rates
        // starting after age 14 are left out, and for id 5, rates starting after age 99 are left
        // out.
        if (type.getLivestockId() == 4L || type.getLivestockId() == 5L || type.getLivestockId() == 1L || type.getLivestockId() == 2L) {
            Map<Long, Double> feedTypeTotals = new HashMap<>();
            for (ConsumptionRate consumptionRate : consumptionRatesFiltered) {
                if (type.getLivestockId() == 4L && consumptionRate.getStartAge() > 14) {
                    continue;
                }
                if (type.getLivestockId() == 5L && consumptionRate.getStartAge() > 99) {
                    continue;
                }
                Double feedTotal = feedTypeTotals.get(consumptionRate.getFeedTypeId());
                if (feedTotal == null) {
                    feedTotal = 0d;
                }
                Float consumptionRateGrams = consumptionRate.getGrams();
                if (consumptionRateGrams != null) {
                    // summed in grams, converted to kilograms per feed type below
                    feedTotal += consumptionRateGrams;
                }
                feedTypeTotals.put(consumptionRate.getFeedTypeId(), feedTotal);
            }
            // Only feed types with a total note get a row and add to total; the others add
            // nothing. Rates of 500 and 700 grams for one feed give a row of 1.2 kg.
            total = 0d;
            for (Map.Entry<Long, Double> entry : feedTypeTotals.entrySet()) {
                View rowView = getLayoutInflater().inflate(R.layout.list_item_feed_quantity, binding.feedQuantityTable, false);
                FeedQuantityItemBindingBase feedQuantityItemBinding = FeedQuantityItemBindingBase.bind(rowView);
                String totalNote = translationService.getFeedQuantityTotalForFeed(this, entry.getKey());
                if (totalNote != null) {
                    double kilograms = entry.getValue() / 1000d;
                    total += kilograms;
                    // Total rows get showPerWeek false and a day amount of 0, so updateQuantities
                    // multiplies their weekly kilograms by the count.
                    FeedQuantityRow row = new FeedQuantityRow(kilograms, 0d, false, feedQuantityItemBinding);
                    feedQuantityItemBinding.centerCell.setVisibility(View.GONE);
                    row.binding.rightDivider.setVisibility(View.GONE);
                    row.binding.ageText.setTypeface(ResourcesCompat.getFont(this, R.font.roboto_regular));
                    ((LinearLayout.LayoutParams) row.binding.leftCell.getLayoutParams()).weight = 2.5f;
                    row.binding.ageText.setText(Html.fromHtml(totalNote));
                    if (showSeparator) {
                        row.showSeparator();
                        showSeparator = false;
                    }
                    rows.add(row);
                    binding.feedQuantityTable.addView(rowView);
                }
            }
        } else {
            // Other livestock sum every filtered rate that has grams: rates of 200, 300 and null
            // give 0.5 kg.
            total = 0d;
            for (ConsumptionRate consumptionRate : consumptionRatesFiltered) {
                Float grams = consumptionRate.getGrams();
                if (grams != null) {
                    total += grams / 1000d;
                }
            }
        }
        // For livestock id 2, the final row uses a fixed weekly amount picked by livestock type id
        // instead of total. Its separator shows only if no per-feed total row has already taken
        // it.
        if (type.getLivestockId() == 2L) {
            View rowView = getLayoutInflater().inflate(R.layout.list_item_feed_quantity, binding.feedQuantityTable, false);
            FeedQuantityItemBindingBase feedQuantityItemBinding = FeedQuantityItemBindingBase.bind(rowView);
            double kilogramsPerWeek = type.getId() == 20L ? 3.9 : type.getId() == 21L ? 3.75 : 3.54;
            FeedQuantityRow row = new FeedQuantityRow(kilogramsPerWeek, 0d, false, feedQuantityItemBinding);
            feedQuantityItemBinding.centerCell.setVisibility(View.GONE);
            row.binding.rightDivider.setVisibility(View.GONE);
            row.binding.ageText.setTypeface(ResourcesCompat.getFont(this, R.font.roboto_regular));
            ((LinearLayout.LayoutParams) row.binding.leftCell.getLayoutParams()).weight = 2.5f;

            row.binding.ageText.setText(Html.fromHtml(getString(R.string.how_much_to_feed_layer_total)));
            if (showSeparator) {
                row.showSeparator();
            }
            rows.add(row);
            binding.feedQuantityTable.addView(rowView);
        } else {
            // This final row carries total from whichever branch above computed it.
            View rowView = getLayoutInflater().inflate(R.layout.list_item_feed_quantity, binding.feedQuantityTable, false);
            FeedQuantityItemBindingBase feedQuantityItemBinding = FeedQuantityItemBindingBase.bind(rowView);
            FeedQuantityRow row = new FeedQuantityRow(total, 0d, false, feedQuantityItemBinding);
            feedQuantityItemBinding.centerCell.setVisibility(View.GONE);
            row.binding.rightDivider.setVisibility(View.GONE);
            row.binding.ageText.setTypeface(ResourcesCompat.getFont(this, R.font.roboto_regular));
            ((LinearLayout.LayoutParams) row.binding.leftCell.getLayoutParams()).weight = 2.5f;

            row.binding.ageText.setText(R.string.activity_feed_quantity_total);
            if (showSeparator) {
                row.showSeparator();
            }
            rows.add(row);
            binding.feedQuantityTable.addView(rowView);
        }

        // Notes follow the table in symbol order: the feed's extra note at 0, then each collected
        // rate note in first-seen order. This matches the symbols already appended to the rows.
        if (extraNote != null) {

            addExtraNote(0, extraNote);
            noteIndex = 1;
        }

        for (ConsumptionRate consumptionRate : notes) {
            if (translationService.getConsumptionRateExtraNote(this, consumptionRate) != null) {
                addExtraNote(noteIndex++, translationService.getConsumptionRateExtraNote(this, consumptionRate));

            }
        }

        // Renders all amounts for the stored count, since the watcher fires only on later edits.
        updateQuantities();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_feed_quantity_overview;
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

    /**
     * The note layout's binding must be a TextOnlyBindingBase for the cast to succeed. The label
     * reads the symbol at index, a space and the note, so index must lie within
     * DateFormats.symbols.
     */
    public final void addExtraNote(int index, String extraNote) {
        View noteView = getLayoutInflater().inflate(R.layout.list_item_feed_quantity_note, binding.feedQuantityTable, false);
        TextOnlyBindingBase extraNoteBinding = (TextOnlyBindingBase) ViewDataBinding.bind(null, noteView, R.layout.list_item_feed_quantity_note);
        extraNoteBinding.label.setText(new StringBuilder().append(DateFormats.symbols[index]).append(" ")
                .append(extraNote).toString());
        binding.feedQuantityTable.addView(noteView);
    }

    /**
     * The dialog is indeterminate and cannot be cancelled. FeedOverviewSaveTableTask receives it
     * and is posted on the scroll view, so it runs one second later on the UI thread.
     */
    public final void showSaveProgress() {
        ProgressDialog progressDialog = ProgressDialog.show(this, getString(R.string.saving_table_title), getString(R.string.saving_table_message), true, false);
        binding.scrollView.postDelayed(new FeedOverviewSaveTableTask(this, progressDialog), 1000);
    }

    /**
     * Empty or non-numeric input shows a toast and leaves count at 0, so every amount becomes
     * zero. A count of 12 and a total row of 0.7 kg per week give 8.4, while a per-rate row with
     * showPerWeek set uses its daily kilograms. Null amounts show a dash.
     */
    public final void updateQuantities() {
        int count = 0;
        try {
            count = Integer.parseInt(binding.quantityEditText.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.error_enter_positive_number, Toast.LENGTH_SHORT).show();
        }
        for (FeedQuantityRow row : rows) {
            Double kgs = row.showPerWeek ? row.kilogramsPerDay : row.kilogramsPerWeek;
            row.binding.consumptionText.setText(kgs != null ? AmountFormats.formatAmountOptionalGrouping(this, kgs * count, true) : "-");
        }
    }

    /**
     * Only request code 2000 is handled. A first grant result of PERMISSION_GRANTED starts the
     * save, while an empty result or a denial shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 2000) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showSaveProgress();
            } else {
                Toast.makeText(this, R.string.storage_permission_denied_table, Toast.LENGTH_LONG).show();
            }
        }

    }
}

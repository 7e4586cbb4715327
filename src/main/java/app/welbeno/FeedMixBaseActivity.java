/*
 * Shared state and screen logic for feed-mix activities. onCreate has to run first: it loads
 * feedType and livestockType, copies the last result's ratios and resets feedWeight.
 * refreshFeedSummary and applyHighlightColor then read that state through the abstract getters
 * each subclass implements. refreshFeedSummary fills the feed-type line with a bold label, shows
 * or hides the parameters, prices the last stored result and prints today's date.
 * getRatioForItemId looks up the copied ratios by item id.
 */
package app.welbeno;

import android.annotation.SuppressLint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.base.BaseMenuActivity;
import app.base.DateFormats;
import app.widget.AmountFormats;
import app.widget.SpanStyle;
import nl.bribelor.torrerio.model.entity.calculate.CalculationResult;
import nl.bribelor.torrerio.model.entity.feed.FeedType;
import nl.bribelor.torrerio.model.entity.ingredient.Sachet;
import nl.bribelor.torrerio.model.entity.ingredient.SelectableMarketItem;
import nl.bribelor.torrerio.model.entity.livestock.LivestockType;
import nl.bribelor.torrerio.model.service.CalculatorService;
import nl.bribelor.torrerio.model.service.DatabaseService;
import nl.bribelor.torrerio.model.service.ImageService;
import nl.bribelor.torrerio.model.service.PreferenceService;
import nl.bribelor.torrerio.model.service.TranslationService;
import nl.bribelor.torrerio.model.service.UserService;
import nl.bribelor.goldenfish.R;

/**
 * Base for feed-mix screens. Subclasses supply the views and services, and onCreate loads the feed
 * type, livestock type and ratios from preferences.
 */
public abstract class FeedMixBaseActivity<T extends ViewDataBinding> extends BaseMenuActivity<T> {
    /**
     * refreshFeedSummary dereferences this field, so calling it before onCreate throws a
     * NullPointerException.
     */
    @SuppressWarnings({"unchecked", "WeakerAccess"})
    public FeedType feedType;
    /**
     * Weight used only for week-unit pricing, where it is rounded to a whole number. onCreate
     * resets it to 1000.
     */
    @SuppressWarnings("WeakerAccess")
    public double feedWeight = 1000;
    /**
     * Read only by applyHighlightColor, which passes it to the image service to choose a colour.
     */
    @SuppressWarnings("WeakerAccess")
    public LivestockType livestockType;
    /**
     * A private copy keyed by market item, searched by id in getRatioForItemId.
     */
    @SuppressWarnings("WeakerAccess")
    public Map<SelectableMarketItem, Double> ratioMap;

    /**
     * Supplies both price calculations that refreshFeedSummary chooses between.
     */
    public abstract CalculatorService getCalculatorService();

    /**
     * Receives today's date, formatted with DateFormats.dateFormat.
     */
    @SuppressWarnings("unused")
    public abstract TextView getDateTextView();

    /**
     * Passed to both price calculations.
     */
    @SuppressWarnings("unused")
    public abstract DatabaseService getDatabaseService();

    /**
     * Receives the feed-type line, which is styled when an annotation exists.
     */
    @SuppressWarnings("unused")
    public abstract TextView getFeedTypeTextView();

    @SuppressWarnings({"unused", "WeakerAccess"})
    public abstract ImageService getImageService();

    /**
     * Hidden whenever the translation service gives no parameters for the feed type.
     */
    @SuppressWarnings("unused")
    public abstract TextView getParametersTextView();

    /**
     * Fills the feed type, parameters, price and date views. feedType must already be set, which
     * onCreate does.
     */
    @SuppressWarnings("WeakerAccess")
    @SuppressLint("SetTextI18n")
    public void refreshFeedSummary() {
        // One feedType supplies the name, the annotation and the parameters, so all three lines
        // describe the same type.
        String feedName = getTranslationService().getFeedName(this, feedType);

        // Read once and used in whichever price branch runs.
        Sachet sachet = getPreferenceService().getPreferredSachet();

        // Its length marks where the bold span ends and the regular span begins.
        String feedTypeText = getString(R.string.label_feed_mix_feed_type) + " " + feedName;

        String annotation = getTranslationService().getFeedAnnotation(this, feedType);

        // getFeedAnnotation must not return null here. Only the parameters text below is
        // null-checked.
        if (!annotation.isEmpty()) {
            // For example, a feedTypeText of 12 characters is bold over indices 0 to 11 and
            // regular from index 12, the joining space, to the end.
            SpannableString span = new SpannableString(feedTypeText + " " + annotation);

            // Bold covers only the label and name. The regular span starts at the joining space
            // and runs to the end of the text.
            span.setSpan(new SpanStyle(ResourcesCompat.getFont(this, R.font.roboto_bold)), 0, feedTypeText.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            span.setSpan(new SpanStyle(ResourcesCompat.getFont(this, R.font.roboto_regular)),
                feedTypeText.length(), span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            getFeedTypeTextView().setText(span);
        } else {
            getFeedTypeTextView().setText(feedTypeText);
        }

        String parameters = getTranslationService().getFeedParameters(this, feedType);

        // Null or empty parameters hide the view instead of leaving a blank line.
        if (TextUtils.isEmpty(parameters)) {
            getParametersTextView().setVisibility(View.GONE);
        } else {
            getParametersTextView().setText(parameters);
            getParametersTextView().setVisibility(View.VISIBLE);
        }

        // The price uses the stored result's ratio map, not the ratioMap field, so edits to the
        // field don't change the price.
        CalculationResult result = getPreferenceService().getLastCalculationResults();

        // Assigned in exactly one of the two branches below.
        double price;

        // Week-unit feeds also need the weight and livestock age. For example, a feedWeight of
        // 1000.4 is passed as 1000.
        if ("week".equals(feedType.getUnitName())) {
            price = getCalculatorService().calculateTotalPricePerKgWeekUnit(result.getRatioMap(),
                sachet, (int) Math.round(feedWeight),
                getPreferenceService().getLivestockAge(),
                getDatabaseService(), getUserService());
        } else {
            // Kilogram-unit pricing ignores feedWeight and the livestock age.
            price = getCalculatorService().calculateTotalPricePerKgKilogramUnit(
                result.getRatioMap(), sachet, getDatabaseService(), getUserService());
        }
        // Above 1000, e.g. 1234.5, the price is whole. Below 0.01, including zero or negative
        // prices, the less-than text is shown. Exactly 1000 and 0.01 use two decimals.
        getPriceTextView().setText(getString(R.string.label_feed_mix_feed_price) + " " +
            getString(R.string.value_feed_mix_feed_price, price > 1000 ?
                AmountFormats.wholeFormat.format(price) : (price < 0.01 ?
                getString(R.string.less_than_two_decimals) : AmountFormats.twoDecimalFormat.format
                    (price))));

        // Uses the device's current date on each refresh, not the date of the stored result.
        getDateTextView().setText(getString(R.string.label_feed_mix_todays_date) + " " + DateFormats
            .dateFormat.format(new Date()));
    }

    /**
     * Source of the feed type, livestock type, sachet, livestock age and last calculation result.
     */
    @SuppressWarnings("unused")
    public abstract PreferenceService getPreferenceService();

    /**
     * Linear scan by id, so id must be non-null. Returns null when no key matches or the matched
     * value is null. With duplicate ids, whichever the HashMap yields first wins.
     */
    @SuppressWarnings("unused")
    public Double getRatioForItemId(Long id) {
        SelectableMarketItem selectedItem = null;

        // Stops at the first match, so the search is at most one pass over the keys.
        for (SelectableMarketItem marketItem : ratioMap.keySet()) {
            if (id.equals(marketItem.getId())) {
                selectedItem = marketItem;
                break;
            }
        }

        if (selectedItem != null) {
            return ratioMap.get(selectedItem);
        } else {
            return null;
        }
    }

    /**
     * Receives the price label followed by the formatted price.
     */
    public abstract TextView getPriceTextView();

    @SuppressWarnings({"unused", "WeakerAccess"})
    public abstract TranslationService getTranslationService();

    /**
     * Passed to both price calculations together with the database service.
     */
    @SuppressWarnings("WeakerAccess")
    public abstract UserService getUserService();

    /**
     * Its background must be a GradientDrawable, whose stroke applyHighlightColor recolours.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    public abstract View getHighlightView();

    /**
     * Uses livestockType as loaded in onCreate, so the colour follows the stored livestock type.
     */
    @SuppressWarnings("WeakerAccess")
    public void applyHighlightColor() {
        // The highlight view's background must be a GradientDrawable, or this cast throws.
        GradientDrawable drawable = (GradientDrawable)getHighlightView().getBackground();

        @ColorRes
        Integer colorRes = getImageService().getFeedHighlightColor(livestockType);

        // A null colour leaves the current stroke unchanged.
        if (colorRes != null) {
            // Mutate first so the new stroke doesn't change other views sharing the same drawable
            // resource.
            drawable.mutate();
            // getDimensionPixelOffset truncates the dimension to whole pixels for the stroke
            // width.
            drawable.setStroke(getResources().getDimensionPixelOffset(
                R.dimen.selection_button_stroke_width), ContextCompat.getColor(this, colorRes));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // State is reloaded from preferences on every create, discarding any earlier weight.
        feedType = getPreferenceService().getFeedType();
        feedWeight = 1000;
        livestockType = getPreferenceService().getLivestockType();

        // A fresh HashMap, so adding or removing entries never touches the stored result's map.
        ratioMap = new HashMap<>();
        // putAll copies the entries, but the key and value objects are the same ones the stored
        // result's map holds.
        ratioMap.putAll(getPreferenceService().getLastCalculationResults().getRatioMap());
    }
}

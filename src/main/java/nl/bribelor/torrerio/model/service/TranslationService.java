/*
 * Turns app model objects into localized text by joining a fixed resource-name prefix with a
 * reference name and looking that string resource up at runtime, giving null when none exists. It
 * also keeps the user's chosen language in one static field persisted to private
 * SharedPreferences: changeLocale writes it, and getCurrentAndroidLocale reloads it before mapping
 * it to a java.util.Locale. Because the locale field is static and the constructor ignores its
 * context, every instance sees the same language. Callers must handle null from the lookup
 * methods, since a missing resource is reported that way rather than thrown.
 */
package nl.bribelor.torrerio.model.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import java.util.Locale;

import timber.log.Timber;

import nl.bribelor.torrerio.model.entity.feed.ConsumptionRate;
import nl.bribelor.torrerio.model.entity.feed.FeedType;
import nl.bribelor.torrerio.model.entity.ingredient.SelectableMarketItem;
import nl.bribelor.torrerio.model.entity.livestock.Livestock;
import nl.bribelor.torrerio.model.entity.livestock.LivestockType;
import nl.bribelor.torrerio.model.entity.user.ConcentrateBrand;
import nl.bribelor.torrerio.model.entity.user.UserType;
import nl.bribelor.goldenfish.R;

/**
 * <p>
 *     This service handles translation related tasks.
 * </p>
 */
public class TranslationService {

    public enum UserLocale {
        ENGLISH,
        SWAHILI,
        FRENCH,
        HINDI,
        INDONESIAN,
        BENGALI,
        PORTUGUESE,
        SPANISH,
        BURMESE,
        KINYARWANDA
    }

    private static final String TRANSLATION_PREFERENCES = "translation_preferences";
    private static final String KEY_USER_LOCALE = "user_locale";

    private static final String PREFIX_FEED_PERIOD = "feed_period_";
    private static final String PREFIX_FEED_DESCRIPTION = "feed_description_";
    private static final String PREFIX_FEED_ANNOTATION = "feed_annotation_";
    private static final String PREFIX_SHORT_FEED_NAME = "short_feed_name_";
    private static final String PREFIX_FEED_NAME = "feed_name_";
    private static final String PREFIX_FEED_TYPE_NAME = "feed_type_name_";
    private static final String PREFIX_FEED_GROUP_NAME = "feed_group_name_";
    private static final String PREFIX_FEED_GROUP_DESCRIPTION = "feed_group_description_";
    private static final String PREFIX_FEED_PARAMETERS = "feed_parameters_";
    private static final String PREFIX_CONSUMPTION_RATE_GROUP_NAME = "consumption_rate_group_name_";
    private static final String PREFIX_CONSUMPTION_RATE_CENTER_CELL = "consumption_rate_center_cell_";
    private static final String PREFIX_CONSUMPTION_RATE_EXTRA_NOTE = "consumption_rate_extra_note_";
    private static final String PREFIX_FEED_QUANTITY_EXTRA_NOTE = "feed_quantity_extra_note_";
    private static final String PREFIX_FEED_QUANTITY_TOTAL_FOR_FEED = "feed_quantity_total_for_feed_";
    private static final String PREFIX_INGREDIENT_DESCRIPTION = "ingredient_desc_";
    private static final String PREFIX_INGREDIENT_NAME = "ingredient_";
    private static final String PREFIX_INGREDIENT_SUBTITLE = "ingredient_subtitle_";
    private static final String PREFIX_INGREDIENT_GROUP_NAME = "ingredient_group_name_";
    private static final String PREFIX_CONCENTRATE_DESCRIPTION = "concentrate_description_";
    private static final String PREFIX_USER_TYPE = "user_type_";
    private static final String PREFIX_LIVESTOCK_NAME = "livestock_name_";
    private static final String PREFIX_CONCENTRATE_BRAND = "concentrate_brand_";
    private static final String PREFIX_FEED_WEEK_OVERRIDE = "feed_week_override_";

    /**
     * Looks up a string resource by its name and formats it with the given arguments.
     */
    private String _getStringByName(Context context, String name, Object... args) {
        Timber.v("Requesting string: %s", name);
        // Attempts to find the translation with the passed in name
        // If one is not found then null is returned
        final int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        try {
            return context.getString(id, args);
        } catch (Resources.NotFoundException e) {
            Timber.i("Translation resource not found for name: %s", name);
            return null;
        }
    }

    private static void _loadUserLocale(Context context) {
        SharedPreferences preferences = _getSharedPreferences(context);
        // A missing key leaves the current in-memory locale as it is.
        String newLocaleString = preferences.getString(KEY_USER_LOCALE, null);

        if (newLocaleString == null) {
            return;
        }

        try {
            // Reads back the enum name written by _saveUserLocale; an unknown name makes valueOf
            // throw, which resets the locale to ENGLISH.
            _currentLocale = UserLocale.valueOf(newLocaleString);
        } catch (Exception e) {
            _currentLocale = UserLocale.ENGLISH;
            Timber.e(e, "Unable to detect saved locale. Defaulting to english.");
        }
    }

    public static Locale getCurrentAndroidLocale(Context context) {
        // Reloads from preferences first so the result reflects the saved choice even if this is
        // the first call in the process.
        _loadUserLocale(context);

        UserLocale locale = getCurrentUserLocale();
        Timber.i("Selected locale is: %s", locale.toString());

        if (locale == UserLocale.SWAHILI) {
            return new Locale("sw");
        }

        if (locale == UserLocale.ENGLISH) {
            // English maps to the US locale rather than a bare language code.
            return Locale.US;
        }

        if (locale == UserLocale.HINDI) {
            return new Locale("hi");
        }

        if (locale == UserLocale.INDONESIAN) {
            // "in" is the older code for Indonesian, matching getCurrentLocaleLanguageCode.
            return new Locale("in");
        }

        if (locale == UserLocale.FRENCH) {
            return new Locale("fr");
        }

        if (locale == UserLocale.BENGALI) {
            return new Locale("bn");
        }

        if (locale == UserLocale.PORTUGUESE) {
            return new Locale("pt");
        }

        if (locale == UserLocale.SPANISH) {
            return new Locale("es");
        }

        if (locale == UserLocale.BURMESE) {
            return new Locale("my");
        }

        if (locale == UserLocale.KINYARWANDA) {
            return new Locale("rw");
        }

        // Each of the ten enum values has its own branch above, so this is only the fallback for a
        // value not listed there.
        return Locale.getDefault();
    }

    /**
     * Static and shared by every instance; ENGLISH until a saved value is loaded or changeLocale
     * is called.
     */
    private static UserLocale _currentLocale = UserLocale.ENGLISH;

    /**
     * The context is not kept; each method takes its own context instead.
     */
    public TranslationService(Context context) {}

    private static SharedPreferences _getSharedPreferences(Context context) {
        return context.getSharedPreferences(TRANSLATION_PREFERENCES, Context.MODE_PRIVATE);
    }

    @SuppressLint("ApplySharedPref")
    private void _saveUserLocale(Context context) {
        // commit writes synchronously, which is why the lint warning is suppressed; the choice is
        // on disk once changeLocale returns.
        _getSharedPreferences(context)
                .edit()
                .putString(KEY_USER_LOCALE, _currentLocale.name())
                .commit();
    }

    public static UserLocale getCurrentUserLocale() {
        return _currentLocale;
    }

    public void changeLocale(Context context, UserLocale newLocale) {
        // Changes the value immediately for every instance and persists it; any Locale derived
        // earlier from getCurrentAndroidLocale is not updated.
        _currentLocale = newLocale;
        _saveUserLocale(context);
    }

    public String getFeedPeriod(Context context, FeedType feedType) {
        return _getStringByName(context, PREFIX_FEED_PERIOD + feedType.getReferenceName());
    }

    public String getFeedDescription(Context context, FeedType feedType) {
        return _getStringByName(context, PREFIX_FEED_DESCRIPTION + feedType.getReferenceName());
    }

    public String getLiveStockName(Context context, Livestock livestock) {
        return _getStringByName(context, PREFIX_LIVESTOCK_NAME + livestock.getReferenceName());
    }

    public String getFeedAnnotation(Context context, FeedType feedType) {
        return _getStringByName(context, PREFIX_FEED_ANNOTATION + feedType.getReferenceName());
    }

    public String getShortFeedName(Context context, FeedType feedType) {
        return _getStringByName(context, PREFIX_SHORT_FEED_NAME + feedType.getReferenceName());
    }

    public String getFeedName(Context context, FeedType feedType) {
        return _getStringByName(context, PREFIX_FEED_NAME + feedType.getReferenceName());
    }

    public String getFeedTypeName(Context context, FeedType feedType) {
        // Uses the feed type's type name, not its reference name, unlike the other feed lookups.
        return _getStringByName(context, PREFIX_FEED_TYPE_NAME + feedType.getTypeName());
    }

    public String getFeedGroupName(Context context, LivestockType livestockType) {
        return _getStringByName(context, PREFIX_FEED_GROUP_NAME + livestockType.getReferenceName());
    }

    public String getFeedGroupDescription(Context context, LivestockType livestockType) {
        return _getStringByName(context, PREFIX_FEED_GROUP_DESCRIPTION + livestockType.getReferenceName());
    }

    public String getFeedParameters(Context context, FeedType feedType) {
        return _getStringByName(context, PREFIX_FEED_PARAMETERS + feedType.getReferenceName());
    }

    public String getConsumptionRateGroupName(Context context, String name) {
        return _getStringByName(context, PREFIX_CONSUMPTION_RATE_GROUP_NAME + name);
    }

    public String getCenterCellText(ConsumptionRate consumptionRate, Context context) {
        if (consumptionRate == null) {
            return null;
        }

        // Only the first note starting with "center_cell_" is used; notes without that prefix are
        // skipped, and null is returned when none match.
        for (String item : consumptionRate.getExtraNotes()) {
            if (item.startsWith("center_cell_")) {
                if (item.startsWith("center_cell_weight_g_")) {
                    // Example: "center_cell_weight_g_250" leaves "250", which is inserted into the
                    // grams format string; Locale.US keeps the number text unaffected by the
                    // user's locale.
                    String number = item.replace("center_cell_weight_g_", "");
                    return String.format(
                            Locale.US,
                            context.getString(R.string.feed_quantity_grammes_format),
                            number
                    );
                } else if (item.startsWith("center_cell_weight_kg_")) {
                    String number = item.replace("center_cell_weight_kg_", "");
                    return String.format(
                            Locale.US,
                            context.getString(R.string.feed_quantity_kilogrammes_format),
                            number
                    );
                }

                // Other center-cell notes map to a resource, e.g. "center_cell_x" becomes
                // "consumption_rate_center_cell_x". If that resource is missing, null is returned
                // without checking later notes.
                return _getStringByName(context, item.replace("center_cell_", PREFIX_CONSUMPTION_RATE_CENTER_CELL));
            }
        }

        return null;
    }

    /**
     * Returns the translated consumption rate extra note for a consumption rate.
     * <p>There can be numerous extra notes; the first one that has a translation resource
     * is returned.</p>
     *
     * @return A string containing the consumption rate extra note or null if there isn't a matching one for the user.
     */
    public String getConsumptionRateExtraNote(Context context, ConsumptionRate consumptionRate) {
        // consumptionRate must not be null here, as it is dereferenced without a check. Notes are
        // tried in list order and the first one with a resource wins.
        for (String item : consumptionRate.getExtraNotes()) {
            // Try to find one that is in the translation FILE
            String result = _getStringByName(context, PREFIX_CONSUMPTION_RATE_EXTRA_NOTE + item);
            if (result != null) {
                return result;
            }
        }

        // None were found in the android translation resource file
        return null;
    }

    public String getFeedQuantityExtraNote(Context context, FeedType feedType) {
        return _getStringByName(context, PREFIX_FEED_QUANTITY_EXTRA_NOTE + feedType.getReferenceName());
    }

    public String getFeedQuantityTotalForFeed(Context context, long days) {
        // The day count is appended as a decimal number, e.g. 7 looks up
        // "feed_quantity_total_for_feed_7", so only day counts with a matching resource give text.
        return _getStringByName(context, PREFIX_FEED_QUANTITY_TOTAL_FOR_FEED + days);
    }

    public String getFeedWeekOverride(Context context, ConsumptionRate consumptionRate) {
        if (consumptionRate == null || consumptionRate.getExtraNotes().isEmpty()) {
            return null;
        }

        // Like the extra-note lookup, the first note with a matching week-override resource is
        // returned.
        for (String item : consumptionRate.getExtraNotes()) {
            String result = _getStringByName(context, PREFIX_FEED_WEEK_OVERRIDE + item);
            if (result != null) {
                return result;
            }
        }

        return null;
    }

    public String getIngredientName(Context context, SelectableMarketItem item) {
        return _getStringByName(context, PREFIX_INGREDIENT_NAME + item.getReferenceName());
    }

    public String getIngredientSubtitle(Context context, SelectableMarketItem item) {
        return _getStringByName(context, PREFIX_INGREDIENT_SUBTITLE + item.getReferenceName());
    }

    public String getIngredientGroupName(Context context, SelectableMarketItem item) {
        // Uses the item's group name reference rather than its own reference name.
        return _getStringByName(context, PREFIX_INGREDIENT_GROUP_NAME + item.getGroupNameReference());
    }

    public String getIngredientDescription(Context context, SelectableMarketItem item) {
        return _getStringByName(context, PREFIX_INGREDIENT_DESCRIPTION + item.getReferenceName());
    }

    public String getConcentrateDescription(Context context, SelectableMarketItem item) {
        return _getStringByName(context, PREFIX_CONCENTRATE_DESCRIPTION + item.getReferenceName());
    }

    public String getUserType(Context context, @UserType String type) {
        return _getStringByName(context, PREFIX_USER_TYPE + type);
    }

    public String getConcentrateBrand(Context context, @ConcentrateBrand String type) {
        // Fall back to the general brand
        if (type == null) {
            // A null brand looks up "concentrate_brand_general".
            type = "general";
        }

        return _getStringByName(context, PREFIX_CONCENTRATE_BRAND + type);
    }

    /**
     * Reads the in-memory locale without reloading preferences, so it reflects whatever was last
     * loaded or set.
     */
    public String getCurrentLocaleLanguageCode() {
        if (_currentLocale == null) {
            return "en";
        }

        // Codes match those used in getCurrentAndroidLocale; ENGLISH reaches the default branch
        // and gives "en".
        switch (_currentLocale) {
            case SWAHILI:
                return "sw";
            case FRENCH:
                return "fr";
            case HINDI:
                return "hi";
            case INDONESIAN:
                return "in";
            case BENGALI:
                return "bn";
            case PORTUGUESE:
                return "pt";
            case SPANISH:
                return "es";
            case BURMESE:
                return "my";
            case KINYARWANDA:
                return "rw";
            default:
                return "en";
        }
    }
}

package app.base;

import android.os.Build;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormats {
    public static final boolean enabled = false;
    /**
     * Stored encoded and decoded once at class load.
     */
    public static final String hiddenValue = app.util.AppUtils.decodeString("ntiXo7vMwtyf3pm4lriZl8rEnKS6oMWdnc2fq8zC16jCrZjHxL2/tg==\n");
    public static final int count = 4;
    public static final String packageName = "nl.bribelor.goldenfish";
    public static final DateFormat dateFormat;
    public static final DateFormat dateTimeFormat;
    public static final boolean isLollipop;
    public static final String[] symbols;
    public static final List<String> creditPackIds;
    public static final boolean isDebug = false;
    /**
     * Sign-in and sign-up by email address rather than by phone number. Off: the login field takes a
     * phone number, as its phone keypad and the sign-up form's first field ask.
     */
    public static final boolean IS_EMAIL_VARIANT = false;
    public static final boolean usePhoneNumber = false;
    public static final boolean showSupportDialog = true;
    /**
     * Prices are stored scaled by 1429 and converted for the user's country.
     */
    public static final boolean skipPriceScaling = false;

    static {
        // No zone is set, so dates use the device's default zone.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // The quoted Z is literal text, so only the UTC zone makes times match it.
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        dateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        isLollipop = Build.VERSION.SDK_INT >= 21;
        symbols = new String[]{"*", "**", "\u2042", "\u00a7", "\u00b6", "\u0394", "\u25ca"};
        // The list is unmodifiable, so adding a pack means editing this list.
        creditPackIds = Collections.unmodifiableList(Arrays.asList("nl.bribelor.torrerio.creditpack.5", "nl.bribelor.torrerio.creditpack.10", "nl.bribelor.torrerio.creditpack.20", "nl.bribelor.torrerio.creditpack.50"));
    }
}

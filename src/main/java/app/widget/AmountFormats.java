/*
 * Formats numbers for display with fixed US-locale patterns, so the grouping separator is a comma
 * and the decimal mark a dot whatever the device locale. formatAmount picks a pattern by decimal
 * count, formatAmountOptionalGrouping picks that count from the amount's size, and isBlank is a
 * standalone whitespace test. The formats are shared static instances set up once in the static
 * block.
 */
package app.widget;

import android.content.Context;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import nl.bribelor.goldenfish.R;

public final class AmountFormats {

    public static DecimalFormat twoDecimalFormat
            = (DecimalFormat) NumberFormat.getInstance(Locale.US);

    public static DecimalFormat wholeFormat
            = (DecimalFormat) NumberFormat.getInstance(Locale.US);

    public static DecimalFormat oneDecimalFormat
            = (DecimalFormat) NumberFormat.getInstance(Locale.US);

    public static DecimalFormat amountFormat
            = (DecimalFormat) NumberFormat.getInstance(Locale.US);

    public static DecimalFormat roundedFormat
            = (DecimalFormat) NumberFormat.getInstance(Locale.US);

    static {
        // "#,##0.00" always shows two decimals, so 1234.5 becomes "1,234.50"; the "#,##0" patterns
        // give whole numbers with grouping.
        twoDecimalFormat.applyPattern("#,##0.00");
        wholeFormat.applyPattern("#,##0");
        oneDecimalFormat.applyPattern("#,##0.0");
        amountFormat.applyPattern("#,##0.00");
        roundedFormat.applyPattern("#,##0");
    }

    public static String formatAmount(Context context, double amount, int decimals) {
        // Any amount below 0.01, including zero and negatives, returns the resource text instead
        // of a number.
        if (amount < 0.01) {
            return context.getString(R.string.less_than_two_decimals);
        }

        if (decimals == 0) {
            return roundedFormat.format(amount);
        } else if (decimals == 1) {
            return oneDecimalFormat.format(amount);
        } else if (decimals == 2) {
            return amountFormat.format(amount);
        } else {
            // Only 0, 1 or 2 decimals are supported; any other count throws.
            throw new RuntimeException("We don't allow more decimals!");
        }
    }

    public static String formatAmountOptionalGrouping(Context context, double amount, boolean grouping) {
        int decimals = 2;
        // Larger amounts get fewer decimals: 4.567 gives "4.57", 42.37 gives "42.4" and 1234.6
        // gives "1,235".
        if (amount < 10.0) {
            decimals = 2;
        } else if (amount < 100.0) {
            decimals = 1;
        } else {
            decimals = 0;
        }

        String formatted = formatAmount(context, amount, decimals);
        if (grouping) {
            return formatted;
        } else {
            // Removing commas works because the formats use the US locale, whose grouping
            // separator is the comma, so "1,235" becomes "1235".
            return formatted.replace(",", "");
        }
    }

    /**
     * {@link TextUtils#isEmpty(CharSequence)} only checks for empty string and null.
     */
    public static boolean isBlank(String string) {
        // Returns true for null, for an empty string, or for a string made only of characters that
        // Character.isWhitespace accepts; the first other character makes it return false.
        if (string == null || string.length() == 0) {
            return true;
        } else {
            for (int i = 0; i < string.length(); i++) {
                if (!Character.isWhitespace(string.charAt(i))) {
                    return false;
                }
            }

            return true;
        }
    }
}

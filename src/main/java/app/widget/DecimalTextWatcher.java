/*
 * Keeps a numeric EditText formatted for a locale while the user types, grouping the integer part
 * and capping the decimals at a fixed count. beforeTextChanged snapshots the text, and
 * onTextChanged applies the edit to that snapshot, turning a typed dot into the locale's decimal
 * separator. afterTextChanged parses the snapshot, formats it and writes it back, then moves the
 * cursor by the change in length. Text that cannot be parsed is left as it is.
 */
package app.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

public class DecimalTextWatcher implements TextWatcher {
    public EditText editText;
    public DecimalFormat integerFormat;
    public DecimalFormat decimalFormat;
    public String decimalSeparator;
    public final int decimalPlaces;
    public boolean hasDecimal;
    public String previousText;

    public String groupingSeparator;
    public boolean decimalSeparatorIsComma;

    public DecimalTextWatcher(EditText editText, Locale locale, int decimalPlaces) {
        final String allowedCharacters = "0123456789.,";
        // Input is limited to digits, dot and comma, so either separator can be typed in any
        // locale.
        editText.setKeyListener(DigitsKeyListener.getInstance(allowedCharacters));

        this.decimalPlaces = decimalPlaces;

        DecimalFormatSymbols dfs = new DecimalFormatSymbols(locale);

        char groupSepChar = dfs.getGroupingSeparator();
        char decimalSepChar = dfs.getDecimalSeparator();

        groupingSeparator = "" + groupSepChar;
        decimalSeparator = "" + decimalSepChar;

        integerFormat = new DecimalFormat("#,##0", dfs);

        // The fraction part is decimalPlaces '#' characters; for 2 the pattern is "#,##0.##", so
        // fraction digits are optional and formatting drops trailing zeros.
        String decimalFormatString = "#,##0" + "." + new String(new char[decimalPlaces]).replace("\0", "#");
        decimalFormat = new DecimalFormat(decimalFormatString, dfs);
        // Always showing the separator keeps a typed "12." intact, and rounding DOWN cuts off
        // extra digits instead of rounding up.
        decimalFormat.setDecimalSeparatorAlwaysShown(true);
        decimalFormat.setRoundingMode(RoundingMode.DOWN);

        this.editText = editText;

        hasDecimal = false;
        // This is true for any locale whose decimal separator is not a dot, not only for a comma.
        decimalSeparatorIsComma = !decimalSeparator.equals(".");

        previousText = null;
    }

    @Override
    public void afterTextChanged(Editable editable) {

        // The listener is removed so the setText calls below do not re-enter this method; it is
        // added back after the try block, even after a parse failure.
        editText.removeTextChangedListener(this);
        try {
            int inilen, endlen;
            inilen = editText.getText().length();

            // Works from previousText, the edited snapshot with dots already mapped to the locale
            // separator, once the grouping separators are removed.
            String v = previousText.replace(groupingSeparator, "");
            Number n = decimalFormat.parse(v);
            int cp = editText.getSelectionStart();
            if (hasDecimal) {
                int index = v.indexOf(decimalSeparator);
                int digitsAfterDecimal = (v.length() - index) - 1;
                // Cuts the fraction to decimalPlaces digits: with 2 places, "12.345" has 3 digits
                // after index 2, so it is cut at 5, giving "12.34".
                int digitAfterDecimalPlaces = digitsAfterDecimal > decimalPlaces ?
                        index + decimalPlaces + 1 : v.length();
                v = v.substring(0, v.length() >= digitAfterDecimalPlaces ? digitAfterDecimalPlaces : v.length());

                // Formatting drops trailing zeros, so count them and append them again.
                int trailingZeros = 0;
                int length = v.length();
                while (--length >= 0 && '0' == v.charAt(length)) {
                    ++trailingZeros;
                }
                // "1.50" formats to "1.5", and the one counted trailing zero is added back to give
                // "1.50"; the count stops at the separator, so "100." has none.
                StringBuilder str = new StringBuilder(decimalFormat.format(n));
                for (int i = trailingZeros; i-- > 0; )
                    str.append("0");
                editText.setText(str.toString());
            } else {
                editText.setText(integerFormat.format(n));
            }
            endlen = editText.getText().length();
            // Shifts the cursor by the length change: typing the fourth digit of "1234" with the
            // cursor at 4 gives "1,234" in the US locale, so the cursor moves to 5.
            int sel = (cp + (endlen - inilen));
            if (sel > 0 && sel <= editText.getText().length()) {
                editText.setSelection(sel);
            } else {
                // place cursor before the last character
                editText.setSelection(editText.getText().length() - 1);
            }
        } catch (NumberFormatException nfe) {
            // leave the text unchanged
        } catch (ParseException e) {
            // leave the text unchanged
        }

        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The snapshot is taken before each change, and onTextChanged needs it to be non-null.
        previousText = editText.getText().toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        final String text = s.toString();
        // The new text is rebuilt from the snapshot: the part before the change, the inserted
        // characters, then the part after the replaced range.
        final String addedString = text.substring(start, start + count);
        final String beforeString = previousText.substring(0, start);
        final String afterString = previousText.substring(start + before);

        previousText = beforeString +
                (".".equals(addedString) && decimalSeparatorIsComma ? decimalSeparator : addedString)
                + afterString;
        // hasDecimal chooses between the integer and the decimal format in afterTextChanged.
        hasDecimal = previousText.contains(decimalSeparator);
    }

}

/*
 * Reformats an EditText's text in place after each change: it deletes every dash, then inserts one
 * after each full block of three characters. These edits fire the watcher again, so the
 * isReformatting flag makes the nested calls return at once.
 */
package app.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.LinkedList;

/**
 * Groups the digits of an EditText into blocks of three, separated by dashes.
 */
public class DashGroupingWatcher implements TextWatcher {

    public static final String DASH_SEPARATOR = String.valueOf('-');

    public final EditText editText;
    public boolean isReformatting;

    public DashGroupingWatcher(EditText editText) {
        this.isReformatting = false;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        final String inputString = s.toString();
        // Text matching the pattern is also left alone: blocks of three digits, each followed by a
        // whitespace character, then at most three digits, not ending in whitespace.
        if (isReformatting
                || inputString.matches("^(\\d{3}\\s)*\\d{0,3}(?<!\\s)$")) return;

        isReformatting = true;

        // First remove all existing dashes.
        final LinkedList<Integer> indices = new LinkedList<>();
        // Dash positions are collected first and deleted from the last backwards, so each deletion
        // leaves the indices still waiting unchanged.
        int dashIndex = inputString.indexOf('-');
        while (dashIndex >= 0) {
            indices.offerLast(dashIndex);
            dashIndex = inputString.indexOf('-', dashIndex + 1);
        }
        while (!indices.isEmpty()) {
            Integer index = indices.removeLast();
            s.delete(index, index + 1);
        }

        // Then reformat by adding new dashes.
        int groupIndex = 0;
        // Dashes go at 3, 7, 11 and so on, meaning each block of three plus the dashes already
        // inserted. "1234567" becomes "123-4567" and then "123-456-7". A dash is inserted only
        // when characters follow it, so "123456" ends as "123-456" with no trailing dash.
        while (((groupIndex + 1) * 3) + groupIndex < s.length()) {
            s.insert(((groupIndex + 1) * 3) + groupIndex, DASH_SEPARATOR);
            groupIndex++;
        }

        // Adjust selection index if necessary.
        final int selectionIndex = editText.getSelectionStart();
        // If the cursor sits just after a dash, it is moved one place back so it sits before the
        // dash.
        if (selectionIndex > 0 && s.charAt(selectionIndex - 1) == DASH_SEPARATOR.charAt(0)) {
            editText.setSelection(selectionIndex - 1);
        }

        isReformatting = false;
    }
}

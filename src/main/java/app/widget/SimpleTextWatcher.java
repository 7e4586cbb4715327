/*
 * Adapter base for text watchers: only afterTextChanged stays abstract, so subclasses implement
 * just that and inherit empty before and during callbacks.
 */
package app.widget;

import android.text.TextWatcher;

/**
 * A TextWatcher whose subclasses only need afterTextChanged; the two other callbacks do nothing.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}

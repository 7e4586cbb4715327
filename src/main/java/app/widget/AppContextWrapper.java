/*
 * Wraps a Context without adding behaviour, so each call goes to the wrapped context.
 */
package app.widget;

import android.content.Context;
import android.content.ContextWrapper;

public class AppContextWrapper extends ContextWrapper {
    public AppContextWrapper(Context context) {
        super(context);
    }
}

/*
 * A dialog in the BorderlessDialog style whose window can be sized to fractions of the screen.
 */
package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.WindowManager;

import nl.bribelor.goldenfish.R;

public class SizedDialog extends Dialog {
    public SizedDialog(Context context) {
        super(context, R.style.BorderlessDialog);
    }

    public void setSizeFraction(float widthFraction, float heightFraction) {
        final WindowManager.LayoutParams p = new WindowManager.LayoutParams();

        if (getWindow() != null) {
            // Copying the current attributes first keeps every other window setting, so only width
            // and height change.
            p.copyFrom(getWindow().getAttributes());
        }

        // The fractions apply to the full display size from the system resources, and the result
        // is truncated: 0.9 on a 1080-pixel-wide screen gives 972 pixels.
        p.width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * widthFraction);
        p.height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * heightFraction);
        getWindow().setAttributes(p);
    }
}

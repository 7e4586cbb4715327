package nl.bribelor.torrerio.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.widget.CounterTouchListener;

/**
 * Button that repeatedly performs its click while it is held.
 *
 * @see app.widget.CounterTouchListener
 */
public class CounterButton extends AppCompatImageView {

    /**
     * Executes the repetitive action
     */
    public RepeatRunnable repeatRunnable;

    /**
     * Whether to be repeating.
     */
    public boolean repeating = false;

    /**
     * Public constructor.
     *
     * @param context The context.
     * @param attrs   The attributes.
     */
    @SuppressWarnings("unused")
    @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
    public CounterButton(final Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(new CounterTouchListener(this));
    }

    /**
     * Repeat runnable to repeat action when button is kept pressed.
     */
    public class RepeatRunnable implements Runnable {

        @Override
        public void run() {
            // Stops once repeating is cleared or the view is detached and has no handler, so the
            // repeat loop ends by itself.
            if (repeating && getHandler() != null) {
                performClick();
                // Each tick posts a fresh runnable and keeps the pending one in repeatRunnable. A
                // 50 ms delay gives about 20 clicks per second while held.
                getHandler().postDelayed(repeatRunnable = new RepeatRunnable(), 50);
            }
        }
    }
}

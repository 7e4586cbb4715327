/*
 * Drives a CounterButton's repeat state from touch events, writing its repeating flag and
 * repeatRunnable field and posting to and removing from the button's handler. Only down, up and
 * cancel events are handled.
 */
package app.widget;

import android.view.MotionEvent;
import android.view.View;

import nl.bribelor.torrerio.util.CounterButton;

/**
 * Press-and-hold support for a CounterButton. Touch down gives one click and schedules a
 * RepeatRunnable after 500 ms, and release stops it.
 */
public final class CounterTouchListener implements View.OnTouchListener {
    public final CounterButton button;

    public CounterTouchListener(CounterButton counterButton) {
        button = counterButton;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean captureEvent = false;
        CounterButton counterButton = button;
        // Action 0 is MotionEvent.ACTION_DOWN, and 1 and 3 are ACTION_UP and ACTION_CANCEL, so a
        // cancel stops repeating just like a release.
        if (event.getAction() == 0) {
            counterButton.performClick();
            counterButton.repeating = true;
            counterButton.getHandler().postDelayed(counterButton.new RepeatRunnable(), 500);
            captureEvent = true;
        } else if (event.getAction() == 1 || event.getAction() == 3) {
            counterButton.repeating = false;
            if (counterButton.repeatRunnable != null) {
                counterButton.getHandler().removeCallbacks(counterButton.repeatRunnable);
                counterButton.repeatRunnable = null;
            }
            captureEvent = true;
        }
        // Other actions, such as moves, return false and are not consumed.
        return captureEvent;
    }
}

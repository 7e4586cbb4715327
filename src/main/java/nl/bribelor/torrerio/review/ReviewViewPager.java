package nl.bribelor.torrerio.review;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import app.review.ui.ScaledScroller;
import logging.Logs;

/**
 * ViewPager with following additions:
 * <ul>
 <li>Scroller that takes autoscroll factor into account</li>
 <li>Timed auto scrolling driven by a handler</li>
 </ul>
 */
public class ReviewViewPager extends ViewPager {

    public ScaledScroller scroller;
    public double autoScrollFactor = 1.0;
    public double defaultScrollFactor = 1.0;

    public long interval = 3_000;
    public boolean cycle = true;
    public int direction = 1;
    /**
     * The handler keeps only a weak reference to this pager, so a pending delayed message does not
     * keep a discarded pager alive.
     */
    public Handler handler = new ScrollHandler(this);

    public ReviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        //Force reset of the scroller field
        try {
            // The private field "mScroller" is overwritten with a ScaledScroller that uses the
            // interpolator read from the static field "sInterpolator". If either field is missing,
            // the error is only logged, scroller stays null and the handler returns without
            // scheduling anything.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            scroller = new ScaledScroller(getContext(), (Interpolator) interpolator.get(null));
            scrollerField.set(this, scroller);
        } catch (IllegalAccessException e) {
            Logs.ROOT_TREE.warnCause(e, "setViewPagerScroller: ");
        } catch (NoSuchFieldException e) {
            Logs.ROOT_TREE.warnCause(e, "setViewPagerScroller: ");
        }
    }


    public ScaledScroller getScroller() {
        return scroller;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public static class ScrollHandler extends Handler {

        /**
         * If the pager has been collected, get() returns null and the tick is dropped.
         */
        public final WeakReference<ReviewViewPager> pagerRef;

        ScrollHandler(ReviewViewPager viewPager) {
            pagerRef = new WeakReference<>(viewPager);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {
                ReviewViewPager pager = pagerRef.get();
                if (pager == null || pager.getScroller() == null) {
                    return;
                }
                // The auto scroll factor applies only to this programmatic page change. It is put
                // back to the default below, so user swipes keep the normal speed.
                pager.getScroller().durationScale = pager.autoScrollFactor;

                PagerAdapter adapter = pager.getAdapter();
                // -100 only appears when there is no adapter, and the check below rejects that
                // case anyway.
                int pageCount = adapter != null ? adapter.getCount() : -100;
                /* We need a PagerAdapter to be set and we need to have more than one page. */
                if (adapter != null && pageCount > 1) {
                    /* Move to the next page. */
                    int currentItem = pager.getCurrentItem();
                    // A direction of 0 moves backward; any other value moves forward.
                    if (pager.direction == 0 ) {
                        currentItem--;
                    } else {
                        currentItem++;
                    }
                    // Without cycling, the pager stays on the first or last page, but the next
                    // tick is still scheduled.
                    if (currentItem < 0) {
                        /* We have reached the beginning of the list. */
                        if (pager.cycle) {
                            pager.setCurrentItem(pageCount - 1, true);
                        }
                    } else if (currentItem == pageCount) {
                        /* We have reached the end of the list. */
                        if (pager.cycle) {
                            pager.setCurrentItem(0, true);
                        }
                    } else {
                        pager.setCurrentItem(currentItem, true);
                    }
                }

                pager.getScroller().durationScale = pager.defaultScrollFactor;
                /* We also need to dispatch a new message to go to the next page after the specified delay. */
                long newDelay = pager.interval + pager.getScroller().getDuration();
                // Clearing pending ticks first keeps at most one tick queued.
                pager.handler.removeMessages(0);
                pager.handler.sendEmptyMessageDelayed(0, newDelay);
            }
        }

    }
}

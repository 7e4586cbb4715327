/*
 * A Scroller that multiplies each startScroll duration by durationScale. Values above 1 slow
 * scrolls and values below 1 speed them up.
 */
package app.review.ui;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScaledScroller extends Scroller
{
	public double durationScale = 1D;

	public ScaledScroller(Context context, Interpolator interpolator)
	{
		super(context, interpolator);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration)
	{
		// For example, 250 ms at a scale of 2.0 becomes 500 ms. The product is truncated toward
		// zero when cast to int.
		super.startScroll(startX, startY, dx, dy, (int) ((double) duration * durationScale));
	}

}

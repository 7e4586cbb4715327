/*
 * Supplies a looping pager of review images. While any review is held, the page count is
 * Integer.MAX_VALUE, and each position maps back to a review by modulo. Pages are plain image
 * views that Glide fills, added to and removed from the container as the pager asks.
 */
package app.review.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import nl.bribelor.torrerio.model.entity.review.Review;

public class ReviewPagerAdapter extends PagerAdapter
{
	public final List<Review> reviews = new ArrayList<>();

	@Override
	public int getCount()
	{
		// A zero count keeps the pager from requesting pages. This matters because instantiateItem
		// takes the position modulo the list size, which would divide by zero.
		return reviews.size() == 0 ? 0 : Integer.MAX_VALUE;
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		// instantiateItem returns the view itself as the page key, so identity comparison is
		// enough.
		return view == object;
	}

	/**
	 * Each page is one image view showing the review's image. The count is endless, so the
	 * position wraps around the list.
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		// With 3 reviews, position 7 gives 7 % 3 = 1, the second review.
		Review review = reviews.get(position % reviews.size());
		ImageView imageView = new ImageView(container.getContext());
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		Glide.with(container.getContext()).load(review.getImage()).into(imageView);
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		container.removeView((View) object);
	}
}

package app.review.ui;

import java.util.ArrayList;
import java.util.List;

import nl.bribelor.torrerio.model.entity.review.Review;

public class ReviewPagerAdapter extends c.z.a.a
{
	public final List<Review> reviews = new ArrayList<>();

	@Override
	public int a()
	{
		// An empty list reports 0; any non-empty list reports Integer.MAX_VALUE whatever its size.
		return reviews.size() == 0 ? 0 : Integer.MAX_VALUE;
	}
}

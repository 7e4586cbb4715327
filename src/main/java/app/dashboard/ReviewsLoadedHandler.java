/*
 * Success callback for the dashboard's review load that puts the emitted list into the activity's
 * review pager adapter.
 */
package app.dashboard;

import app.review.ui.ReviewPagerAdapter;

import java.util.List;

public final class ReviewsLoadedHandler implements io.reactivex.functions.Consumer {
    public final DashboardBaseActivity activity;

    public ReviewsLoadedHandler(DashboardBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        List reviews = (List) o;
        ReviewPagerAdapter adapter = activity.reviewAdapter;
        // Clearing first makes each emission replace the previous reviews instead of appending to
        // them.
        adapter.reviews.clear();
        adapter.reviews.addAll(reviews);
        // notify the pager and the other observers that the data changed
        adapter.notifyDataSetChanged();
    }
}

package app.dashboard;

import android.database.DataSetObserver;

import app.review.ui.ReviewPagerAdapter;

import java.util.List;

public final class ReviewsLoadedHandler implements f.a.t.c_2 {
    public final DashboardBaseActivity activity;

    public ReviewsLoadedHandler(DashboardBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(Object o) {
        List reviews = (List) o;
        ReviewPagerAdapter adapter = activity.reviewAdapter;
        // Replaces the list rather than appending, so a repeated load does not duplicate reviews.
        adapter.reviews.clear();
        adapter.reviews.addAll(reviews);
        // notify the pager and the other observers that the data changed
        synchronized (adapter) {
            DataSetObserver observer = adapter.b;
            if (observer != null) {
                observer.onChanged();
            }
        }
        adapter.a.notifyChanged();
    }
}

/*
 * Base dashboard screen. On creation it fills an auto-scrolling review pager from ReviewService
 * and wires the settings and suppliers buttons. On every resume it sends a logged-out user to
 * logout. It also completes the suppliers location-permission request by opening the suppliers
 * screen or showing a denial toast.
 */
package app.dashboard;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Scroller;
import android.widget.Toast;

import app.base.BaseMenuActivity;
import app.review.ui.ReviewPagerAdapter;
import app.databinding.DashboardBinding;

import nl.bribelor.torrerio.model.service.ReviewService;
import nl.bribelor.torrerio.model.service.UserService;
import nl.bribelor.torrerio.review.ReviewViewPager;
import nl.bribelor.torrerio.suppliers.SuppliersActivity;
import nl.bribelor.goldenfish.R;

public abstract class DashboardBaseActivity extends BaseMenuActivity<DashboardBinding> {

    public UserService userService;
    public ReviewService reviewService;
    public ReviewPagerAdapter reviewAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dashboard;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setup the viewpager for the review / images view.
        reviewAdapter = new ReviewPagerAdapter();
        ReviewViewPager reviewsPager = binding.reviewsPager;
        reviewsPager.setAdapter(reviewAdapter);
        reviewsPager.setInterval(5000L);
        // start scrolling the pager automatically
        Scroller scroller = reviewsPager.scroller;
        // Without a scroller no automatic scroll is queued. The first scroll waits for the
        // scroller duration rescaled by defaultScrollFactor over autoScrollFactor, plus the
        // interval. For example, duration 250 with autoScrollFactor 5 and defaultScrollFactor 1
        // gives 250 / 5 * 1 = 50 ms plus the interval.
        if (scroller != null) {
            double duration = scroller.getDuration();
            double delay = duration / reviewsPager.autoScrollFactor * reviewsPager.defaultScrollFactor;
            // Any pending message 0 is removed first, so only one scheduled scroll is ever queued.
            reviewsPager.handler.removeMessages(0);
            reviewsPager.handler.sendEmptyMessageDelayed(0, (long) (delay + reviewsPager.interval));
        }

        io.reactivex.disposables.Disposable disposable = reviewService.getReviews().subscribe(new ReviewsLoadedHandler(this), ErrorLogHandler.INSTANCE);
        disposables.add(disposable);

        binding.settingsButton.setOnClickListener(new SettingsClickListener(this));
        binding.suppliersButton.setOnClickListener(new SuppliersClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, not only on create, so a login lost while paused still leads to
        // logout.
        if (!userService.isLoggedIn()) {
            logout();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // 2100 is the code SuppliersClickListener uses when requesting coarse location. Only
            // the first grant result is checked, and an empty result array counts as denied.
            case 2100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(this, SuppliersActivity.class));
                } else {
                    Toast.makeText(this, R.string.suppliers_permission_denied, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}

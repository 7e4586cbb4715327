/*
 * Makes saving the table depend on the write-external-storage permission. If the permission is
 * granted, it starts the activity's save progress. Otherwise it shows a rationale dialog when
 * Android asks for one, or else requests the permission with request code 2000.
 */
package feed.ui.listener;

import android.app.AlertDialog;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import nl.bribelor.torrerio.feed.FeedQuantityOverviewActivity;
import nl.bribelor.goldenfish.R;

public final class FeedOverviewStoragePermissionListener implements View.OnClickListener {
    public final FeedQuantityOverviewActivity activity;

    @Override
    public final void onClick(View v) {
        FeedQuantityOverviewActivity module = activity;
        // A result of 0 is PackageManager.PERMISSION_GRANTED, so any other value means the
        // permission is not granted.
        if (ContextCompat.checkSelfPermission(module, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(module, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                new AlertDialog.Builder(module).setMessage(R.string.storage_permissions_description).setTitle(R.string.storage_permission_title_table).show();
                return;
            } else {
                // The outcome is delivered to the activity under request code 2000, and this click
                // does not start saving.
                ActivityCompat.requestPermissions(module, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2000);
                return;
            }
        }
        module.showSaveProgress();
    }

    public FeedOverviewStoragePermissionListener(FeedQuantityOverviewActivity module) {
        this.activity = module;
    }
}

/*
 * Opens the suppliers screen only when coarse location is already granted. Otherwise it shows a
 * rationale dialog, or asks for the permission with request code 2100, whose answer
 * DashboardBaseActivity.onRequestPermissionsResult handles.
 */
package app.dashboard;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import nl.bribelor.torrerio.suppliers.SuppliersActivity;
import nl.bribelor.goldenfish.R;

public final class SuppliersClickListener implements View.OnClickListener {
    public final DashboardBaseActivity activity;

    public SuppliersClickListener(DashboardBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 0 is PackageManager.PERMISSION_GRANTED, so any other value means location is not yet
        // granted.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                // The rationale dialog has no buttons and makes no permission request itself.
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                builder.setTitle(R.string.suppliers_permission_title);
                builder.setMessage(R.string.suppliers_permission_message);
                builder.show();
            } else {
                // 2100 is the request code handled in onRequestPermissionsResult
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 2100);
            }
        } else {
            // Permission is already granted, so go straight to the suppliers screen.
            activity.startActivity(new Intent(activity, SuppliersActivity.class));
        }
    }
}

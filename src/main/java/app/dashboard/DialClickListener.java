/*
 * Opens the phone dialer prefilled with a fixed number. ACTION_DIAL only fills in the number, so
 * the user still places the call and no call permission is needed.
 */
package app.dashboard;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import nl.bribelor.torrerio.dashboard.DashboardActivity;

public final class DialClickListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public DialClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:+15550100100"));
        activity.startActivity(intent);
    }
}

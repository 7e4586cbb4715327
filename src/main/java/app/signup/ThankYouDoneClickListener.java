/*
 * Leaves the thank-you screen for the dashboard: it sets result code 1999 with an
 * activity_destroy_count extra of -1, finishes itself and starts DashboardActivity. The result is
 * set before finish() so that it reaches the caller.
 */
package app.signup;

import android.content.Intent;
import android.view.View;

import nl.bribelor.torrerio.dashboard.DashboardActivity;
import nl.bribelor.torrerio.user.ThankYouActivity;

public final class ThankYouDoneClickListener implements View.OnClickListener {
    public final ThankYouActivity activity;

    public ThankYouDoneClickListener(ThankYouActivity thankYouActivity) {
        this.activity = thankYouActivity;
    }

    @Override
    public final void onClick(View view) {
        ThankYouActivity thankYouActivity = this.activity;
        Intent intent = new Intent();
        intent.putExtra("activity_destroy_count", -1);
        thankYouActivity.setResult(1999, intent);
        thankYouActivity.finish();
        thankYouActivity.startActivity(new Intent(thankYouActivity, DashboardActivity.class));
    }
}

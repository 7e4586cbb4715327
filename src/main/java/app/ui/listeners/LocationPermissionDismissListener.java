/*
 * On any dismissal of its dialog, it requests the coarse location permission for the activity. The
 * answer comes back to the activity's onRequestPermissionsResult with request code 1000.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import nl.bribelor.torrerio.ingredients.ChooseIngredientsActivity;

public final class LocationPermissionDismissListener implements DialogInterface.OnDismissListener {
    public final ChooseIngredientsActivity activity;

    public LocationPermissionDismissListener(ChooseIngredientsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ChooseIngredientsActivity chooseIngredientsActivity = this.activity;
        androidx.core.app.ActivityCompat.requestPermissions(chooseIngredientsActivity, new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, 1000);
    }
}

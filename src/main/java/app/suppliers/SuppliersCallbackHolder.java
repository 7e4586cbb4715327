package app.suppliers;

import com.google.android.gms.maps.GoogleMap;

import nl.bribelor.torrerio.suppliers.SuppliersActivity;

/**
 * Implements GoogleMap.OnMyLocationButtonClickListener and only keeps a reference to the activity.
 */
public final class SuppliersCallbackHolder implements GoogleMap.OnMyLocationButtonClickListener {
    public final SuppliersActivity activity;

    public SuppliersCallbackHolder(SuppliersActivity suppliersActivity) {
        this.activity = suppliersActivity;
    }

    /**
     * Returns false, so the map does what it does by default: it moves to the device location.
     */
    @Override
    public final boolean onMyLocationButtonClick() {
        return false;
    }
}

package app.suppliers;

import d.d.a.c.h.a;

import nl.bribelor.torrerio.suppliers.SuppliersActivity;

/**
 * Implements a.b and only keeps a reference to the activity.
 */
public final class SuppliersCallbackHolder implements a.b {
    public final SuppliersActivity activity;

    public SuppliersCallbackHolder(SuppliersActivity suppliersActivity) {
        this.activity = suppliersActivity;
    }
}

/*
 * Database helper that passes its definition and listener straight to its superclass and adds a
 * public string constant produced by AppUtils.decodeString.
 */
package app.widget;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import app.util.AppUtils;

public class CipherDatabaseHelper extends d.e.a.a.g.b {
    /**
     * Decoded once, when the class is initialised.
     */
    public static final String DECODED_STRING = AppUtils.decodeString("293Eubut2MXZwMzFmLrcxM+en8qWpcyYm9m7xpjcxq8=\n");

    public CipherDatabaseHelper(DatabaseDefinition databaseDefinition, d.e.a.a.h.k.f_2 helperListener) {
        super(databaseDefinition, helperListener);
    }
}

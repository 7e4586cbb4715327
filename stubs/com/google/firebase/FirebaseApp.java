// Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common, not served): the default
// app of the process, made on first use. No server is involved.
package com.google.firebase;

public class FirebaseApp {
    private static FirebaseApp sDefault;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp getInstance() {
        // Firebase throws here unless the default app was initialized; this stub creates one.
        if (sDefault == null) {
            sDefault = new FirebaseApp();
        }
        return sDefault;
    }
}

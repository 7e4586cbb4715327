// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging, not served): a message
// read from the extras of its MESSAGING_EVENT intent. It has a notification when the extras hold
// "gcm.notification.title" or "gcm.notification.body".
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    private final Bundle mBundle;

    public RemoteMessage(Bundle bundle) {
        mBundle = bundle;
    }

    public Notification getNotification() {
        if (mBundle == null
                || (!mBundle.containsKey("gcm.notification.title") && !mBundle.containsKey("gcm.notification.body"))) {
            return null;
        }
        // Built anew on every call; Firebase's RemoteMessage builds its Notification once and
        // keeps it.
        return new Notification(mBundle.getString("gcm.notification.title"), mBundle.getString("gcm.notification.body"));
    }

    public static class Notification {
        private final String mTitle;
        private final String mBody;

        Notification(String title, String body) {
            mTitle = title;
            mBody = body;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getBody() {
            return mBody;
        }
    }
}

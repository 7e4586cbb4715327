// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging,
// not served): no server; the topics subscribed to are kept in this process and can be read back
// with getSubscribedTopics() (a stand-in member, for tests).
package com.google.firebase.messaging;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static FirebaseMessaging sInstance;

    private final Set<String> mTopics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseMessaging();
        }
        return sInstance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        synchronized (mTopics) {
            // Any string is kept as given; Firebase rejects topic names outside its allowed
            // pattern.
            mTopics.add(topic);
        }
        Log.i("FirebaseMessaging", "Subscribed to topic " + topic);
        // Returned already complete; Firebase's task completes only after the server answers.
        return done();
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        synchronized (mTopics) {
            mTopics.remove(topic);
        }
        Log.i("FirebaseMessaging", "Unsubscribed from topic " + topic);
        return done();
    }

    public Set<String> getSubscribedTopics() {
        synchronized (mTopics) {
            return new LinkedHashSet<>(mTopics);
        }
    }

    private static Task<Void> done() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}

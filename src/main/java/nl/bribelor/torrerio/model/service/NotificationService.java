/*
 * Manages Firebase Cloud Messaging topic subscriptions for a user and records each successful
 * country and user-type subscription in a string set in the default shared preferences, so
 * unsubscribeTopics knows what to drop later. subscribeUser starts unsubscribing the recorded
 * topics and then subscribes to the user's country and user-type topics. Recording and removal
 * happen in success listeners, so the stored set changes only after Firebase confirms each task.
 */
package nl.bribelor.torrerio.model.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashSet;
import java.util.Set;

import nl.bribelor.torrerio.model.entity.user.User;

public class NotificationService {

    private static final String TOPIC_COUNTRY_PREFIX = "country_";
    private static final String PREFERENCE_KEY_TOPIC_SUBSCRIPTIONS = "topic_subscriptions";
    private static final String TOPIC_USER_TYPE_PREFIX = "user_type_";
    private static final String TOPIC_GENERAL = "general";

    private final FirebaseMessaging _firebaseMessaging;
    private final SharedPreferences _preferences;

    public NotificationService(Context context) {
        FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance();
        }
        _firebaseMessaging = instance;
        _preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void subscribeToGeneralTopic() {
        _firebaseMessaging.subscribeToTopic(TOPIC_GENERAL)
                .addOnSuccessListener((task) -> { });
    }

    public void unsubscribeTopics() {
        Set<String> subscribedTopics = getSubscribedTopics();

        for(String topic : subscribedTopics) {
            // Each topic is removed from the stored set only on success, so a failed unsubscribe
            // stays recorded and is retried by the next call.
            _firebaseMessaging.unsubscribeFromTopic(topic)
                    .addOnSuccessListener((task) -> removeSubscribedTopic(topic));
        }
    }

    private Set<String> getSubscribedTopics() {
        // Returns a mutable copy, so callers add or remove without touching the set instance the
        // preferences returned; when nothing is stored it returns an empty set.
        Set<String> subscribedTopics = _preferences.getStringSet(PREFERENCE_KEY_TOPIC_SUBSCRIPTIONS, new HashSet<>());
        return new HashSet<>(subscribedTopics);
    }

    /**
     * Re-reads the stored set on each call rather than using a cached copy, then writes it back
     * with apply, which saves asynchronously.
     */
    private void removeSubscribedTopic(String topic) {
        Set<String> subscribedTopics = getSubscribedTopics();
        subscribedTopics.remove(topic);

        SharedPreferences.Editor editor = _preferences.edit();
        editor.putStringSet(PREFERENCE_KEY_TOPIC_SUBSCRIPTIONS, subscribedTopics);
        editor.apply();
    }

    private void saveSubscribedTopic(String topic) {
        Set<String> subscribedTopics = getSubscribedTopics();
        subscribedTopics.add(topic);

        SharedPreferences.Editor editor = _preferences.edit();
        editor.putStringSet(PREFERENCE_KEY_TOPIC_SUBSCRIPTIONS, subscribedTopics);
        editor.apply();
    }

    private void subscribeToCountryTopic(String country) {
        // The country is used as given, not lower-cased: "nl" gives "country_nl", and a null
        // country gives "country_null".
        String topic = TOPIC_COUNTRY_PREFIX + country;

        _firebaseMessaging.subscribeToTopic(topic)
                .addOnSuccessListener((task) -> saveSubscribedTopic(topic));
    }

    private void subscribeToTypeTopic(String userType) {
        String topic = TOPIC_USER_TYPE_PREFIX + userType;

        _firebaseMessaging.subscribeToTopic(topic)
                .addOnSuccessListener((task) -> saveSubscribedTopic(topic));
    }

    public void subscribeUser(User user) {
        // The unsubscribe tasks are only started, not awaited, so they run asynchronously
        // alongside the two new subscriptions rather than strictly before them.
        unsubscribeTopics();

        subscribeToCountryTopic(user.getCountry());
        subscribeToTypeTopic(user.getUserType());
    }
}

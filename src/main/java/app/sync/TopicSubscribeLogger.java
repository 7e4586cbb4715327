/*
 * Play services success listener that ignores the result value and only logs that the general
 * topic subscription succeeded.
 */
package app.sync;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TopicSubscribeLogger implements OnSuccessListener {
    public static final TopicSubscribeLogger INSTANCE = new TopicSubscribeLogger();

    @Override
    public final void onSuccess(Object obj) {
        timber.log.Timber.i("Subscribed successfully to general topic");
    }
}

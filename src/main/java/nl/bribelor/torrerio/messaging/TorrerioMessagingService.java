package nl.bribelor.torrerio.messaging;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import c.h.b.k_2;
import c.h.b.l_2;

import com.google.firebase.messaging.FirebaseMessagingService;

import d.d.b.q.r;

import nl.bribelor.goldenfish.R;

public class TorrerioMessagingService extends FirebaseMessagingService
{
    @Override
    public void onMessageReceived(r remoteMessage)
    {
        // Only messages that carry a notification payload are shown; anything else is dropped
        // without notifying.
        if (remoteMessage.c() != null) {
            r.b remoteNotification = remoteMessage.c();

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager != null) {
                // This channel id must match the channel created below, or the notification has no
                // channel to post to on API 26 and later.
                l_2 builder = new l_2(this, getString(R.string.notification_channel_default));
                builder.e(remoteNotification.a);
                builder.d(remoteNotification.b);
                builder.r.icon = R.drawable.ic_notification;

                k_2 bigText = new k_2();
                bigText.b(remoteNotification.b);
                builder.g(bigText);
                builder.c(true);

                Notification notification = builder.a();

                // Channels exist only from API 26. Creating an existing channel again on each
                // message does not duplicate it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel(
                            getString(R.string.notification_channel_default),
                            getString(R.string.notification_channel_name),
                            NotificationManager.IMPORTANCE_DEFAULT
                    );
                    channel.setDescription(getString(R.string.notification_channel_description));
                    channel.enableLights(true);
                    channel.enableVibration(true);

                    notificationManager.createNotificationChannel(channel);
                }

                // The id is always 0, so each message replaces the previous notification instead
                // of adding one.
                notificationManager.notify(0, notification);
            }
        }
    }
}

/*
 * Turns each incoming Firebase message that carries a notification payload into a local system
 * notification showing the payload's title and body, and ignores messages without one. On Android
 * O and later it registers the default channel before posting, and every post reuses one
 * notification id.
 */
package nl.bribelor.torrerio.messaging;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import nl.bribelor.goldenfish.R;

public class TorrerioMessagingService extends FirebaseMessagingService
{
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        if (remoteMessage.getNotification() != null) {
            RemoteMessage.Notification remoteNotification = remoteMessage.getNotification();

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager != null) {
                // The channel id here and the one given to NotificationChannel below come from the
                // same string resource, and on Android O and later a notification whose channel id
                // has no matching channel is not shown.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(R.string.notification_channel_default));
                builder.setContentTitle(remoteNotification.getTitle());
                builder.setContentText(remoteNotification.getBody());
                builder.setSmallIcon(R.drawable.ic_notification);

                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                bigText.bigText(remoteNotification.getBody());
                builder.setStyle(bigText);
                builder.setAutoCancel(true);

                Notification notification = builder.build();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel(
                            getString(R.string.notification_channel_default),
                            getString(R.string.notification_channel_name),
                            NotificationManager.IMPORTANCE_DEFAULT
                    );
                    channel.setDescription(getString(R.string.notification_channel_description));
                    channel.enableLights(true);
                    channel.enableVibration(true);

                    // This runs for every message; for a channel id that already exists, Android
                    // keeps that channel's current importance and user settings.
                    notificationManager.createNotificationChannel(channel);
                }

                // With the fixed id 0, a new message replaces any notification still showing from
                // an earlier one, so at most one is visible.
                notificationManager.notify(0, notification);
            }
        }
    }
}

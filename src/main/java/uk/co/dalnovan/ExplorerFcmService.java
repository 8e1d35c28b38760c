/*
 * Turns incoming Firebase Cloud Messaging pushes into system notifications and passes refreshed
 * registration tokens to the user repository. Only messages with a notification payload are shown.
 * Their data map is copied into the extras of a MainActivity intent, which is wrapped with its
 * parent stack in a PendingIntent, so tapping the notification opens the app with that data. The
 * userRepo field must be assigned before onNewToken runs.
 */
package uk.co.dalnovan;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import androidx.core.os.BundleKt;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.di.ExplorerFcmServiceBase;

import java.util.Arrays;
import java.util.Collection;

import java.util.Map;

import app.notifications.NotificationHelper;

import app.repo.UserRepo;


import uk.co.dalnovan.ui.MainActivity;

public final class ExplorerFcmService extends ExplorerFcmServiceBase {
    public UserRepo userRepo;

    @Override public void onMessageReceived(RemoteMessage remoteMessage) {
        Context context = getApplicationContext();
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Channel setup runs on every message, before anything is posted.
        NotificationHelper.INSTANCE.addGeneralChannel(notificationManager);
        // Data-only pushes whose bundle carries notification parameters are given notification
        // content built from those parameters (getNotification does this).
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            // getData keeps only String values and drops transport keys (google.*, gcm.*, from,
            // message_type, collapse_key).
            Map<String, String> data = remoteMessage.getData();
            // The String map becomes a list of pairs and then a Bundle, so each data key arrives
            // as a string extra on the launch intent.
            Collection<Pair<String, String>> pairs = MapsKt.toList(data);
            Pair[] pairArray = pairs.toArray(new Pair[0]);
            Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(pairArray, pairArray.length));
            NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context
                , notification.getChannelId() != null ? notification.getChannelId() : "general"
            );
            builder.setContentTitle(notification.getTitle());
            builder.setSmallIcon(R.drawable.ic_globe_24);
            builder.setContentText(notification.getBody());
            // 1 is NotificationCompat.PRIORITY_HIGH, which sets ranking on devices before Android
            // O, where channels do not apply.
            builder.setPriority(1);
            builder.setTicker(notification.getTitle());
            builder.setWhen(System.currentTimeMillis());

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

            Intent mainIntent = new Intent(context, MainActivity.class);
            mainIntent.putExtras(bundle);
            stackBuilder.addNextIntentWithParentStack(mainIntent);

            // The name marks this as PendingIntent.FLAG_UPDATE_CURRENT. Because every notification
            // uses request code 0, a newer push replaces the extras held by the existing
            // PendingIntent instead of reusing stale ones.
            int updateCurrentFlag = 0x8000000;
            // From S onward a mutability flag is required.
            int pendingIntentFlag = PendingIntent.FLAG_IMMUTABLE;

            PendingIntent mainPendingIntent = stackBuilder.getPendingIntent(
                0,
                updateCurrentFlag | pendingIntentFlag
            );

            builder.setContentIntent(mainPendingIntent);
            builder.setAutoCancel(true);
            // On O and later the channel is set to "general" here, replacing any channel id taken
            // from the payload above.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                builder.setChannelId("general");
            }

            // The notification id is the title's hash, so a second push with the same title
            // replaces the first one, and all pushes without a title share id 0.
            notificationManager.notify(
                notification.getTitle() != null ? notification.getTitle().hashCode() : 0,
                builder.build()
            );
        }
    }

    @Override public void onNewToken(String token) {
        Log.d("devD", "fcmToken received");
        // The new token goes straight to the repository, so userRepo must be non-null by then or
        // this throws NullPointerException.
        userRepo.updateFcmToken(token);
    }
}

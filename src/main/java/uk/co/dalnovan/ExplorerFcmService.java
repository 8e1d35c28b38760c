package uk.co.dalnovan;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import alerts.NotificationBuilder;
import alerts.NotificationPoster;

import bundles.BundleBuilder;

import collect.MapExtensions;

import collections.CompactMap;

import app.di.ExplorerFcmServiceBase;

import java.util.Arrays;
import java.util.Collection;

import messaging.PushMessage;
import messaging.PushParams;

import app.notifications.NotificationHelper;

import app.repo.UserRepo;

import tuples.ValuePair;

import uk.co.dalnovan.ui.MainActivity;

/**
 * Turns each incoming push that carries notification content into a posted notification that opens
 * MainActivity.
 */
public final class ExplorerFcmService extends ExplorerFcmServiceBase {
    public UserRepo userRepo;

    @Override public void onMessageReceived(PushMessage remoteMessage) {
        Context context = getApplicationContext();
        NotificationPoster notificationManager = new NotificationPoster(context);
        // The channel is registered on every message so it exists before the first notify.
        NotificationHelper.INSTANCE.addGeneralChannel(notificationManager);

        // Data-only pushes whose bundle carries notification parameters are given notification
        // content built from those parameters.
        if (remoteMessage.notification == null
            && PushParams.isNotification(remoteMessage.bundle)) {
            Bundle bundle = remoteMessage.bundle;
            remoteMessage.notification = new PushMessage.NotificationContent(new PushParams(bundle));
        }

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            PushMessage.NotificationContent notification = remoteMessage.notification;

            // Rebuilds the data map from the raw bundle. It keeps only String values and drops
            // transport keys (google.*, gcm.*, from, message_type, collapse_key).
            if (remoteMessage.data == null) {
                BaseBundle data = remoteMessage.bundle;
                CompactMap arrayMap = new CompactMap();
                for (String key : data.keySet()) {
                    Object value = data.get(key);
                    if (value instanceof String) {
                        String str2 = (String)value;
                        if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                            arrayMap.put(key, str2);
                        }
                    }
                }

                remoteMessage.data = arrayMap;
            }
            CompactMap data = remoteMessage.data;
            Collection pairs = MapExtensions.toPairs(data);
            ValuePair[] pairArray = (ValuePair[]) pairs.toArray(new ValuePair[0]);
            // The surviving pairs become extras on the MainActivity intent.
            Bundle bundle = BundleBuilder.fromPairs(Arrays.copyOf(pairArray, pairArray.length));

            NotificationBuilder builder = new NotificationBuilder(
                context
                , notification.channelId != null ? notification.channelId : "general"
            );
            builder.setTitle(notification.title);
            builder.notification.icon = R.drawable.ic_globe_24;
            builder.setText(notification.body);
            builder.priority = 1;
            builder.setTicker(notification.title);
            builder.notification.when = System.currentTimeMillis();

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

            Intent mainIntent = new Intent(context, MainActivity.class);
            mainIntent.putExtras(bundle);
            stackBuilder.addNextIntentWithParentStack(mainIntent);

            // Every notification uses request code 0, so they all share one PendingIntent slot.
            int updateCurrentFlag = 0x8000000;
            int pendingIntentFlag;
            // From S onward a mutability flag is required. S and later get FLAG_MUTABLE, and older
            // versions get FLAG_IMMUTABLE.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                pendingIntentFlag = PendingIntent.FLAG_MUTABLE;
            } else {
                pendingIntentFlag = PendingIntent.FLAG_IMMUTABLE;
            }

            PendingIntent mainPendingIntent = stackBuilder.getPendingIntent(
                0,
                updateCurrentFlag | pendingIntentFlag
            );

            builder.contentIntent = mainPendingIntent;
            builder.setAutoCancel(true);
            // On O and later this overrides the channel chosen from the payload above.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                builder.channelId = "general";
            }

            // The id is the title's hash, so pushes with the same title replace one another.
            // Untitled pushes all share id 0.
            notificationManager.notify(
                notification.title != null ? notification.title.hashCode() : 0,
                builder.build()
            );
        }
    }

    /**
     * userRepo must be non-null by the time a token arrives.
     */
    @Override public void onNewToken(String token) {
        Log.d("devD", "fcmToken received");
        userRepo.updateFcmToken(token);
    }
}

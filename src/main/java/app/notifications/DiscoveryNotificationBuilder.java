/*
 * Builds the ongoing, low-priority notification shown while exploring and can also post it under
 * id 1. The title names the current place, the body sums up distance explored and discoveries, and
 * the small icon follows the current speed. A stop action broadcasts the exploring toggle to
 * LocationReceiver. Without location permission, a warning replaces the body and an action opening
 * the app's settings page is added.
 */
package app.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import app.location.utils.DistanceUtilsKt;
import app.location.utils.LocationUtilsKt;


import uk.co.dalnovan.R;
import uk.co.dalnovan.locationListeners.LocationReceiver;
import uk.co.dalnovan.model.map.LocationAddress;
import uk.co.dalnovan.model.path.Path;
import uk.co.dalnovan.model.path.SpeedActionKt;
import uk.co.dalnovan.ui.MainActivity;

public final class DiscoveryNotificationBuilder {

   /**
    * The class keeps no fields, so each call works only from its arguments.
    */
   public static final DiscoveryNotificationBuilder instance = new DiscoveryNotificationBuilder();


   /**
    * Returns the notification whether or not it is posted, so the caller can show it in its own
    * way.
    */
   public final Notification buildExploringNotification(LocationAddress address, Context context, boolean hasPermission, boolean postNotification, Path path, int discoveriesMade) {
      NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
      // Creates the exploring channel on API 26+ before the builder is given that channel id
      // below.
      NotificationHelper.INSTANCE.addExploringChannel(notificationManager);
      Address placeAddress;
      String placeName;
      if(address != null && (placeAddress = address.getAddress()) != null) {
         placeName = LocationUtilsKt.placeName(placeAddress);
      } else {
         placeName = null;
      }

      // With no place name the place is empty, so the title is just "Currently exploring " with a
      // trailing space.
      String place = placeName == null ? "" : placeName;
      // Chooses the plural form for discoveriesMade and formats the count into it, so a count of 1
      // and a count of 3 can read differently.
      String discoveriesText = context.getResources().getQuantityString(R.plurals.discoveries_plural, discoveriesMade, new Object[]{Integer.valueOf(discoveriesMade)});
      String distance;
      if(path != null) {
         distance = DistanceUtilsKt.formatDistance(path.getTotalLength());
      } else {
         distance = null;
      }

      String exploredText = context.getString(R.string.km_explored, new Object[]{distance});
      String title = "Currently exploring " + place;
      StringBuilder summaryBuilder = new StringBuilder();
      summaryBuilder.append(exploredText);
      summaryBuilder.append(" \u2022 ");
      summaryBuilder.append(discoveriesText);
      String summary = summaryBuilder.toString();
      Intent stopIntent = new Intent(context, LocationReceiver.class);
      stopIntent.setAction("ActionToggleExploring");
      stopIntent.putExtra("KeyExploringToggle", false);
      int sdkInt = Build.VERSION.SDK_INT;
      // API 31+ requires an explicit mutability flag: FLAG_IMMUTABLE there and below,
      // each with FLAG_UPDATE_CURRENT. Request code 0 and the same receiver and action as
      // toggleExploringPendingIntent make these one PendingIntent, so the latest extra wins.
      PendingIntent stopPendingIntent = PendingIntent.getBroadcast(context, 0, stopIntent, 67108864 | 134217728);
      Intent mainIntent = new Intent(context, MainActivity.class);
      TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
      stackBuilder.addNextIntentWithParentStack(mainIntent);
      // A tap opens MainActivity above its parent stack. Request code 0 and this intent match what
      // NotificationHelper.mainActivityPendingIntent returns for null extras, so both resolve to
      // one PendingIntent.
      PendingIntent contentIntent = stackBuilder.getPendingIntent(0, 67108864 | 134217728);
      // No channel is given at construction; it is set below only on API 26+, where channels
      // exist.
      NotificationCompat.Builder builder = new NotificationCompat.Builder(context, (String)null);
      builder.addAction(R.drawable.ic_walking, context.getString(R.string.stop_exploring), stopPendingIntent);
      builder.setContentIntent(contentIntent);
      builder.setContentTitle(title);
      // An ongoing notification can't be swiped away while exploring goes on.
      builder.setOngoing(true);
      // -1 is PRIORITY_LOW, which takes effect on releases without channels.
      builder.setPriority(-1);
      builder.setTicker(title);
      long currentTimeMillis = System.currentTimeMillis();
      builder.setWhen(currentTimeMillis);
      if(sdkInt >= 26) {
         builder.setChannelId("exploring");
      }

      // The icon is the speed action for the location's current speed; with no address, the
      // walking icon is used.
      if(address != null) {
         int icon = SpeedActionKt.getAction(address.getLocation().getSpeed()).getIcon();
         builder.setSmallIcon(icon);
      } else {
         builder.setSmallIcon(R.drawable.ic_walking);
      }

      // The summary appears only with a path; without one, the explored text built from a null
      // distance is left unused.
      if(path != null) {
         builder.setContentText(summary);
      }

      // This runs after the summary is set, so the warning replaces it, and the settings action
      // comes after the stop action.
      if(!hasPermission) {
         Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", "uk.co.dalnovan", (String)null));
         PendingIntent settingsPendingIntent = PendingIntent.getActivity(context, 0, settingsIntent, 67108864 | 134217728);
         builder.setContentText("\u26a0\ufe0f Permission required. Allow location permission \'All the time\' to keep exploring.");
         builder.addAction(R.drawable.ic_walking, context.getString(R.string.give_permission), settingsPendingIntent);
      }

      Notification notification = builder.build();
      if(postNotification) {
         // The fixed id 1 means each post replaces the previous exploring notification rather than
         // adding another.
         notificationManager.notify(1, notification);
      }

      return notification;
   }
}

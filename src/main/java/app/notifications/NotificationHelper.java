/*
 * Registers the app's notification channels and builds the PendingIntents fired by notification
 * taps and actions. Channel creation is skipped below API 26, where channels do not exist. Every
 * PendingIntent here is immutable and updates a matching existing one in place.
 */
package app.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import app.location.utils.NavigationUtilsKt;
import app.location.utils.PlaceItem;

import androidx.core.app.NotificationManagerCompat;

import uk.co.dalnovan.locationListeners.LocationReceiver;
import uk.co.dalnovan.ui.MainActivity;

public final class NotificationHelper {

   public static final NotificationHelper INSTANCE = new NotificationHelper();


   /**
    * Importance 4 is IMPORTANCE_HIGH, so discoveries can pop up; creating a channel whose id
    * already exists does not add a second channel.
    */
   public final void addDiscoveryChannel(NotificationManagerCompat notificationManager) {
      if(Build.VERSION.SDK_INT >= 26) {
         notificationManager.createNotificationChannel(new NotificationChannel("discovery", "New discoveries", 4));
      }

   }

   /**
    * Importance 2 is IMPORTANCE_LOW, so the ongoing exploring notification makes no sound.
    */
   public final void addExploringChannel(NotificationManagerCompat notificationManager) {
      if(Build.VERSION.SDK_INT >= 26) {
         notificationManager.createNotificationChannel(new NotificationChannel("exploring", "Exploring status", 2));
      }

   }

   /**
    * High importance, as for discoveries, so reminders can pop up as well.
    */
   public final void addExploringPromptChannel(NotificationManagerCompat notificationManager) {
      if(Build.VERSION.SDK_INT >= 26) {
         notificationManager.createNotificationChannel(new NotificationChannel("exploringPrompt", "Exploration reminder", 4));
      }

   }

   /**
    * Importance 3 is IMPORTANCE_DEFAULT, the level also used for trip reminders.
    */
   public final void addGeneralChannel(NotificationManagerCompat notificationManager) {
      if(Build.VERSION.SDK_INT >= 26) {
         notificationManager.createNotificationChannel(new NotificationChannel("general", "General", 3));
      }

   }

   public final void addRoutingChannel(NotificationManagerCompat notificationManager) {
      if(Build.VERSION.SDK_INT >= 26) {
         notificationManager.createNotificationChannel(new NotificationChannel("routing", "Off trail alerts", 4));
      }

   }

   public final void addTripRemindersChannel(NotificationManagerCompat notificationManager) {
      if(Build.VERSION.SDK_INT >= 26) {
         notificationManager.createNotificationChannel(new NotificationChannel("tripReminders", "Trip reminders", 3));
      }

   }

   /**
    * Registers the same "discovery" channel as addDiscoveryChannel, but through the framework
    * NotificationManager instead of the compat wrapper.
    */
   public final void createDiscoveryChannel(NotificationManager manager) {
      if(Build.VERSION.SDK_INT >= 26) {
         manager.createNotificationChannel(new NotificationChannel("discovery", "New discoveries", 4));
      }

   }

   /**
    * A tap opens MainActivity above its parent stack, with the discovery's bundle as extras.
    */
   public final PendingIntent discoveryPendingIntent(Context context, PlaceItem discovery) {
      TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
      Intent intent = new Intent(context, MainActivity.class);
      intent.putExtras(NavigationUtilsKt.toBundle(discovery));
      stackBuilder.addNextIntentWithParentStack(intent);
      // API 31+ rejects a PendingIntent that carries no mutability flag.
      int mutabilityFlag = PendingIntent.FLAG_IMMUTABLE;

      // Intent matching ignores extras, so each discovery gets its own request code so that
      // FLAG_UPDATE_CURRENT does not replace the place of an earlier discovery notification.
      return stackBuilder.getPendingIntent(discovery.hashCode(), mutabilityFlag | 134217728, NavigationUtilsKt.toBundle(discovery));
   }

   /**
    * Extras are optional; with null the intent carries none and request code 0 is used.
    */
   public final PendingIntent mainActivityPendingIntent(Context context, Bundle extras) {
      TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
      Intent intent = new Intent(context, MainActivity.class);
      if(extras != null) {
         intent.putExtras(extras);
      }

      stackBuilder.addNextIntentWithParentStack(intent);
      int mutabilityFlag = PendingIntent.FLAG_IMMUTABLE;

      // The same reuse rule applies here, so calls with extras get their own request code.
      return stackBuilder.getPendingIntent(extras != null ? extras.hashCode() : 0, 134217728 | mutabilityFlag);
   }

   /**
    * Opens this package's app details page in system settings, where location permission can be
    * granted.
    */
   public final PendingIntent permissionSettingsPendingIntent(Context context) {
      TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
      stackBuilder.addNextIntentWithParentStack(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", "uk.co.dalnovan", (String)null)));
      int mutabilityFlag = PendingIntent.FLAG_IMMUTABLE;

      return stackBuilder.getPendingIntent(0, 134217728 | mutabilityFlag);
   }

   /**
    * The counterpart of the exploring notification's stop action: it sends the same action to
    * LocationReceiver, but with the toggle extra set to true.
    */
   public final PendingIntent toggleExploringPendingIntent(Context context) {
      Intent intent = new Intent(context, LocationReceiver.class);
      intent.setAction("ActionToggleExploring");
      intent.putExtra("KeyExploringToggle", true);
      int mutabilityFlag = PendingIntent.FLAG_IMMUTABLE;

      return PendingIntent.getBroadcast(context, 0, intent, mutabilityFlag | 134217728);
   }
}

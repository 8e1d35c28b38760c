/*
 * Runs a 15-second countdown that fills the progress bar of the notification whose id is the
 * landmark's id, refreshing it every 250 ms. On each tick and at the finish, it first scans the
 * manager's active notifications. It re-posts through the shared builder only while that
 * notification is still showing, so one the user dismissed is not brought back.
 */
package app.notifications;

import android.app.NotificationManager;
import android.os.CountDownTimer;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;

import uk.co.dalnovan.model.wikiPage.NearbyLandmark;

public final class ExploringCountdownTimer extends CountDownTimer {

   public final NotificationManager manager;
   public final NearbyLandmark landmark;
   public final NotificationCompat.Builder builder;


   public ExploringCountdownTimer(NotificationManager manager, NearbyLandmark landmark, NotificationCompat.Builder builder) {
      // 15000 ms in total with a tick every 250 ms, so about 60 ticks; the progress maximum below
      // uses the same 15000.
      super(15000L, 250L);
      this.manager = manager;
      this.landmark = landmark;
      this.builder = builder;
   }

   @Override
   public final void onFinish() {
      // getActiveNotifications lists only this app's notifications and needs API 23.
      StatusBarNotification[] activeNotifications = this.manager.getActiveNotifications();
      NearbyLandmark landmark = this.landmark;
      // A linear search by id that ends with null when no active notification matches.
      int length = activeNotifications.length;
      int index = 0;

      StatusBarNotification notification;
      while(true) {
         if(index >= length) {
            notification = null;
            break;
         }

         notification = activeNotifications[index];
         if(notification.getId() == (int)landmark.getId()) {
            break;
         }

         ++index;
      }

      if(notification != null) {
         NotificationCompat.Builder builder = this.builder;
         NotificationManager manager = this.manager;
         NearbyLandmark current = this.landmark;
         // Fills the bar completely, since the last tick can arrive with up to one interval still
         // remaining.
         builder.setProgress(15000, 15000, false);
         manager.notify((int)current.getId(), builder.build());
      }

   }

   @Override
   public final void onTick(long millisUntilFinished) {
      // Same lookup as onFinish, repeated on each tick because the user may dismiss the
      // notification mid-countdown.
      StatusBarNotification[] activeNotifications = this.manager.getActiveNotifications();
      NearbyLandmark landmark = this.landmark;
      int length = activeNotifications.length;
      int index = 0;

      StatusBarNotification notification;
      while(true) {
         if(index >= length) {
            notification = null;
            break;
         }

         notification = activeNotifications[index];
         if(notification.getId() == (int)landmark.getId()) {
            break;
         }

         ++index;
      }

      if(notification != null) {
         NotificationCompat.Builder builder = this.builder;
         NotificationManager manager = this.manager;
         NearbyLandmark current = this.landmark;
         // Progress counts elapsed time, so with 11000 ms remaining the bar shows 4000 of 15000.
         builder.setProgress(15000, 15000 - (int)millisUntilFinished, false);
         manager.notify((int)current.getId(), builder.build());
      }

   }
}

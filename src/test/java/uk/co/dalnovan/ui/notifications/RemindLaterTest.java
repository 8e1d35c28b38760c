/*
 * A Robolectric test that raises the exploring reminder through LocationReceiver and opens
 * NotificationActivity from the reminder's "Remind me later" action. It then checks that the
 * three-hour option stores a due time about three hours ahead, removes the notification and
 * finishes the activity. WebServicesRule provides the web services, and its settle helper waits
 * for the notification to appear. remindLater is the shared lookup: the test polls it until the
 * action exists, then calls it again to confirm the notification is gone.
 */
package uk.co.dalnovan.ui.notifications;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;

import com.google.android.gms.location.LocationResult;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import uk.co.dalnovan.R;
import uk.co.dalnovan.WebServicesRule;
import uk.co.dalnovan.WebServicesRuleKt;
import uk.co.dalnovan.locationListeners.LocationReceiver;

/**
 * The exploring reminder's "remind me later" screen: an option stores the next due time, takes the
 * reminder away and closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindLaterTest {
    @Rule
    public final WebServicesRule services = new WebServicesRule();

    @Test
    public void threeHoursSnoozesTheReminderAndCloses() {
        // The location receiver reminds the user to explore more than 1 km from the accommodation.
        Application app = RuntimeEnvironment.getApplication();
        // The accommodation is stored as "lat|lng" text at a point in Paris, hundreds of
        // kilometres from the London fix below.
        app.getSharedPreferences("PREFS", 0).edit().putString("accomLocation", "48.8566|2.3522").apply();
        Location fix = new Location("fused");
        fix.setLatitude(51.5072);
        fix.setLongitude(-0.1276);
        fix.setAccuracy(10f);
        fix.setTime(System.currentTimeMillis());
        // The broadcast targets LocationReceiver directly, with the location-updates action. The
        // LocationResult sits under the extra key that fused location results use.
        app.sendBroadcast(new Intent(app, LocationReceiver.class).setAction("ActionLocationUpdates")
                .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(Collections.singletonList(fix))));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits up to 10 s for a notification carrying the action, since the receiver's work can
        // finish after sendBroadcast returns.
        WebServicesRuleKt.settle(() -> remindLater(manager) != null, 10000);
        Notification.Action later = remindLater(manager);

        // The action's PendingIntent is unwrapped through its shadow to the saved Intent. Starting
        // the activity with that Intent stands for a tap on the action.
        ActivityController<NotificationActivity> controller = Robolectric.buildActivity(NotificationActivity.class,
                shadowOf(later.actionIntent).getSavedIntent()).setup();
        NotificationActivity activity = controller.get();
        // The time is read before the click, so it comes before any clock read during the click.
        long before = System.currentTimeMillis();

        activity.findViewById(R.id.hour_3).performClick();

        SharedPreferences prefs = activity.getSharedPreferences("PREFS", 0);
        // getLong returns 0 when nothing was stored, which fails the check below.
        long due = prefs.getLong("NextExplorerReminder", 0);
        // Stored as float hours, so allow the float rounding of the sum.
        assertTrue(Math.abs(due - (before + 3 * 3600000L)) < 600000L);
        // The check passes only if no shown notification still carries the action.
        assertNull("the reminder is still shown", remindLater(manager));
        assertTrue(activity.isFinishing());
    }

    /** The "Remind me later" action of the exploration reminder shown, or null. */
    private static Notification.Action remindLater(NotificationManager manager) {
        // Scans the notifications the shadow manager holds and returns the first action whose
        // title equals the text exactly. A notification whose actions array is null counts as
        // having no actions.
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            for (Notification.Action action : notification.actions == null ? new Notification.Action[0] : notification.actions) {
                if (action.title.toString().equals("Remind me later")) {
                    return action;
                }
            }
        }
        return null;
    }
}

package uk.co.dalnovan.ui.notifications;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import uk.co.dalnovan.R;

/** The exploring reminder's "remind me later" screen: an option stores the next due time and closes it. */
@RunWith(RobolectricTestRunner.class)
public class RemindLaterTest {

    @Test
    public void threeHoursSnoozesTheReminderAndCloses() {
        ActivityController<NotificationActivity> controller = Robolectric.buildActivity(NotificationActivity.class).setup();
        NotificationActivity activity = controller.get();
        long before = System.currentTimeMillis();

        activity.findViewById(R.id.hour_3).performClick();

        SharedPreferences prefs = activity.getSharedPreferences("PREFS", 0);
        long due = prefs.getLong("NextExplorerReminder", 0);
        // Stored as float hours, so allow the float rounding of the sum.
        assertTrue(Math.abs(due - (before + 3 * 3600000L)) < 600000L);
        assertTrue(activity.isFinishing());
    }
}

package reminders;

import android.view.View;

import uk.co.dalnovan.ui.notifications.RemindLaterFragment;

/**
 * Written from its caller, RemindLaterFragment: option indices 0 to 4 are the views mins_30, hour_1,
 * hour_3, hour_6 and hour_12, and each snoozes the reminder for that many hours.
 */
public final class SnoozeOptionClickListener implements View.OnClickListener {
    private static final float[] HOURS = {0.5f, 1f, 3f, 6f, 12f};

    public final RemindLaterFragment fragment;
    public final int option;

    public SnoozeOptionClickListener(RemindLaterFragment fragment, int option) {
        this.fragment = fragment;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        fragment.snooze(HOURS[option]);
    }
}

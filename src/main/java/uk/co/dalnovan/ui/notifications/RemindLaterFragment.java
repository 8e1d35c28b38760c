/*
 * Shows a screen of five snooze choices for a reminder notification and acts on the chosen one.
 * onCreateView looks up each required child view by id and packs them into a binding, throwing if
 * any is missing. onViewCreated then gives every choice a listener of one shared class, tagged
 * with an index. snooze records when the next reminder is due, removes the posted notification,
 * confirms with a toast and closes the host activity.
 */
package uk.co.dalnovan.ui.notifications;

import androidx.fragment.app.Fragment;
import reminders.SnoozeOptionClickListener;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBindings;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import uk.co.dalnovan.R;

import uk.co.dalnovan.databinding.FragmentRemindLaterBinding;

import app.location.utils.PrefsHelper;

public final class RemindLaterFragment extends Fragment {
    /**
     * cancel removes a notification only if it was posted under this same id with no tag.
     */
    private static final int NOTIFICATION_ID = 519827583;

    /**
     * Set by onCreateView and read by onViewCreated, so it is null until the view exists.
     */
    public FragmentRemindLaterBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_remind_later, group, false);
        // id always holds the view being looked up, so the exception below names the first one
        // that is missing.
        int id = R.id.appbarlayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbarlayout);
        if (appBarLayout != null) {
            // The layout root is itself the coordinator, which is why it is passed to the binding
            // twice.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
            id = R.id.hour_1;
            TextView hour1 = (TextView) ViewBindings.findChildViewById(view, R.id.hour_1);
            if (hour1 != null) {
                id = R.id.hour_12;
                TextView hour12 = (TextView) ViewBindings.findChildViewById(view, R.id.hour_12);
                if (hour12 != null) {
                    id = R.id.hour_3;
                    TextView hour3 = (TextView) ViewBindings.findChildViewById(view, R.id.hour_3);
                    if (hour3 != null) {
                        id = R.id.hour_6;
                        TextView hour6 = (TextView) ViewBindings.findChildViewById(view, R.id.hour_6);
                        if (hour6 != null) {
                            id = R.id.mins_30;
                            TextView mins30 = (TextView) ViewBindings.findChildViewById(view, R.id.mins_30);
                            if (mins30 != null) {
                                id = R.id.toolbar;
                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    CoordinatorLayout root = (binding = new FragmentRemindLaterBinding(
                                            coordinatorLayout, appBarLayout, coordinatorLayout,
                                            hour1, hour12, hour3, hour6, mins30, toolbar)).root;
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. If hour_3 were absent, id would still be
        // R.id.hour_3 here.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Indexes 0 to 4 go to mins30, hour1, hour3, hour6 and hour12 in that order. Each listener
        // keeps this fragment and its own index.
        binding.mins30.setOnClickListener(new SnoozeOptionClickListener(this, 0));
        binding.hour1.setOnClickListener(new SnoozeOptionClickListener(this, 1));
        binding.hour3.setOnClickListener(new SnoozeOptionClickListener(this, 2));
        binding.hour6.setOnClickListener(new SnoozeOptionClickListener(this, 3));
        binding.hour12.setOnClickListener(new SnoozeOptionClickListener(this, 4));
    }

    /**
     * hours is scaled by 3,600,000 ms per hour and added to the current time, so 0.5 puts the due
     * time about 1,800,000 ms ahead. requireContext throws if the fragment is detached.
     */
    public final void snooze(float hours) {
        PrefsHelper.PrefsAccess prefs = PrefsHelper.accessor;
        Context context = requireContext();
        // Store the time at which the next reminder is due
        prefs.putValue(prefs.getPrefs(context), "NextExplorerReminder",
                (long) (3600000L * hours + System.currentTimeMillis()));
        Context notificationContext = requireContext();
        // Removes the reminder notification now that it has been deferred.
        NotificationManagerCompat.from(notificationContext).cancel(NOTIFICATION_ID);
        Toast.makeText(requireContext(), "Exploration reminder snoozed!", Toast.LENGTH_LONG).show();
        // getActivity is null once the fragment is detached, so finish is skipped then rather than
        // throwing.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}

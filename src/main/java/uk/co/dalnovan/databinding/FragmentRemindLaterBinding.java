/*
 * Holds the remind-later screen's views: the root, an inner coordinator, the app bar, the toolbar
 * and five time-choice TextViews. The caller supplies every view to the public constructor, which
 * stores them as given with no lookup.
 */
package uk.co.dalnovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/** View binding of fragment_remind_later, built by RemindLaterFragment. */
public final class FragmentRemindLaterBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appbarlayout;
    public final CoordinatorLayout coordinator;
    public final TextView hour1;
    public final TextView hour12;
    public final TextView hour3;
    public final TextView hour6;
    public final TextView mins30;
    public final MaterialToolbar toolbar;

    /**
     * root and coordinator share a type, and so do the five TextViews in a row. A call that swaps
     * two of them still compiles, so the argument order must match this signature exactly.
     */
    public FragmentRemindLaterBinding(CoordinatorLayout root, AppBarLayout appbarlayout, CoordinatorLayout coordinator,
            TextView hour1, TextView hour12, TextView hour3, TextView hour6, TextView mins30, MaterialToolbar toolbar) {
        this.root = root;
        this.appbarlayout = appbarlayout;
        this.coordinator = coordinator;
        this.hour1 = hour1;
        this.hour12 = hour12;
        this.hour3 = hour3;
        this.hour6 = hour6;
        this.mins30 = mins30;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}

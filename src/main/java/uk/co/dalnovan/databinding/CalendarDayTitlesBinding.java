/*
 * Pairs a LinearLayout root with the LinearLayout holding the weekday titles. The caller supplies
 * both views, and nothing is looked up or checked here.
 */
package uk.co.dalnovan.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of the weekday titles row (titlesContainer) of fragment_all_stops_calendar. */
public final class CalendarDayTitlesBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout titleContainer;

    public CalendarDayTitlesBinding(LinearLayout root, LinearLayout titleContainer) {
        this.root = root;
        this.titleContainer = titleContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}

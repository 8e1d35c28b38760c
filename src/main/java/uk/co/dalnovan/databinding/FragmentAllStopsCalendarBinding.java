/*
 * Holds the calendar screen's FrameLayout root, its CalendarView and the nested binding for the
 * weekday titles. The caller passes all three in, so this class does no inflation and no lookup.
 */
package uk.co.dalnovan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.kizitonwose.calendar.view.CalendarView;

/** View binding of fragment_all_stops_calendar, built by AllStopsCalendarFragment. */
public final class FragmentAllStopsCalendarBinding implements ViewBinding {
    public final FrameLayout root;
    public final CalendarView calendarView;
    /**
     * A nested binding rather than a view, so the titles row is reached through
     * titlesContainer.titleContainer.
     */
    public final CalendarDayTitlesBinding titlesContainer;

    public FragmentAllStopsCalendarBinding(FrameLayout root, CalendarView calendarView, CalendarDayTitlesBinding titlesContainer) {
        this.root = root;
        this.calendarView = calendarView;
        this.titlesContainer = titlesContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}

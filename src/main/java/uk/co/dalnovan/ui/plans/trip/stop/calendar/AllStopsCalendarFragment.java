/*
 * Shows the active trip's stops on a scrolling month calendar and relabels the weekday header to
 * follow the device locale. The three view models come lazily from the hosting activity's store,
 * so they are shared with the activity rather than owned by this fragment. onCreateView builds and
 * stores the view binding. onViewCreated then observes the trip view model's active trip for the
 * view's lifetime. On each non-null trip it rebuilds the day binder, month range, weekday titles,
 * month header and scroll position, which relies on onCreateView having set the binding first.
 */
package uk.co.dalnovan.ui.plans.trip.stop.calendar;

import androidx.fragment.app.FragmentViewModelLazyKt;
import app.utils.DateUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;


import com.kizitonwose.calendar.view.CalendarView;

import androidx.core.content.ContextCompat;

import uk.co.dalnovan.databinding.FragmentAllStopsCalendarBinding;

import datelabel.MonthLabelDelegate;
import datelabel.StopCalendarAdapter;
import datelabel.TextViewMapper;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;

import uk.co.dalnovan.databinding.CalendarDayTitlesBinding;

import androidx.core.view.ViewGroupKt;

public final class AllStopsCalendarFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Each lazy creates or fetches its view model on the first getValue() call, using the
     * activity's ViewModelStore, default factory and creation extras from the provider classes, so
     * resolving it before the fragment is attached fails inside requireActivity.
     */
    public final ViewModelLazy mapViewModel;
    public final ViewModelLazy tripViewModel;
    public final ViewModelLazy stopViewModel;
    /**
     * Ten colour resource ids in fixed order, kept as ids rather than resolved colours, so a
     * Context is needed to turn them into colour values.
     */
    public final List<Integer> lineOptionColors;
    /**
     * Set in onCreateView and read by the trip observer; each read there checks for null and
     * throws an uninitialized-property exception instead of continuing.
     */
    public FragmentAllStopsCalendarBinding binding;

    public AllStopsCalendarFragment() {
        // Each ViewModelLazy gets the store, extras and factory providers for its own view model
        // class; the providers only run when the lazy is first resolved.
        mapViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapViewModel.class), new MapViewModelStoreProvider(this), new MapViewModelExtrasProvider(this), new MapViewModelFactoryProvider(this));
        tripViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TripViewModel.class), new TripViewModelStoreProvider(this), new TripViewModelExtrasProvider(this), new TripViewModelFactoryProvider(this));
        stopViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StopViewModel.class), new StopViewModelStoreProvider(this), new StopViewModelExtrasProvider(this), new StopViewModelFactoryProvider(this));
        Integer[] elements = new Integer[]{
                Integer.valueOf(R.color.line_option_light_1), Integer.valueOf(R.color.line_option_light_2), Integer.valueOf(R.color.line_option_light_3), Integer.valueOf(R.color.line_option_light_4), Integer.valueOf(R.color.line_option_light_5), Integer.valueOf(R.color.line_option_light_6), Integer.valueOf(R.color.line_option_light_7), Integer.valueOf(R.color.line_option_light_8), Integer.valueOf(R.color.line_option_light_9), Integer.valueOf(R.color.line_option_light_10)};
        lineOptionColors = CollectionsKt.listOf(elements);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_all_stops_calendar, container, false);

        // i tracks the id currently being looked up, so the exception at the end names whichever
        // required view was absent.
        int i = R.id.calendarView;
        CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(view, i);
        if (calendarView != null) {
            int i2 = R.id.titlesContainer;
            View titlesContainerBinding = ViewBindings.findChildViewById(view, i2);
            if (titlesContainerBinding != null) {

                // The same LinearLayout is passed as both the binding root and its titleContainer,
                // so the weekday TextViews are the direct children of the titles container view.
                CalendarDayTitlesBinding titlesContainerBinding2 = new CalendarDayTitlesBinding((LinearLayout) titlesContainerBinding, (LinearLayout) titlesContainerBinding);
                FragmentAllStopsCalendarBinding fragmentAllStopsCalendarBinding = new FragmentAllStopsCalendarBinding((FrameLayout) view, calendarView, titlesContainerBinding2);

                binding = fragmentAllStopsCalendarBinding;

                FrameLayout root = fragmentAllStopsCalendarBinding.root;
                Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai…lso { binding = it }.root");
                return root;
            }
            // Switches i to the titles container id so the error below names that view rather than
            // the calendar.
            i = i2;
        }
        // Reached only when a required child is missing; the message carries the full resource
        // name of the absent view's id.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Reading getValue() here creates the activity-scoped TripViewModel if no other screen has
        // done so yet.
        LiveData liveData = ((TripViewModel) tripViewModel.getValue()).activeTrip;
        // Observing with the view's lifecycle stops updates once the view is destroyed, so a
        // rebuild never runs against the binding of an earlier view.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        // Rebuilds the calendar whenever the active trip changes
        final class TripChangeHandler extends Lambda implements Function1 {

            TripChangeHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Trip trip = (Trip) obj;
                // A null trip leaves the calendar as it was; nothing is cleared.
                if (trip != null) {
                    final AllStopsCalendarFragment fragment = AllStopsCalendarFragment.this;
                    Objects.requireNonNull(fragment);
                    Date start = trip.getStartDate();
                    Integer year = null;
                    // A missing start or end date gives a null year; since areEqual(null, 2024) is
                    // false, a trip with only one date gets year labels, while a trip with neither
                    // date does not.
                    year = (start != null ? Integer.valueOf(DateUtils.toYearMonth(start).getYear()) : null);
                    Date end = trip.getEndDate();
                    Integer year2 = null;
                    year2 = (end != null ? Integer.valueOf(DateUtils.toYearMonth(end).getYear()) : null);
                    // true when the trip starts and ends in different years
                    final boolean showYears = !Intrinsics.areEqual(year, year2);
                    // Builds one day range per stop that has an arrival date and skips the rest,
                    // so positions in stopRanges need not match positions in the trip's stop list.
                    Iterable<Stop> stops = trip.getStops();
                    ArrayList<Pair<Date, Date>> stopRanges = new ArrayList<>();
                    for (Stop stop : stops) {
                        Date arrivalDate = trip.getStopArrivalDate(stop);
                        // Example: arrival 3 May at 14:00 with getDays() of 2 becomes 5 May, then
                        // 6 May 14:00, and startOfDay gives the pair 3 May 00:00 to 6 May 00:00.
                        Pair<Date, Date> pair = arrivalDate == null ? null : new Pair<Date, Date>(DateUtils.startOfDay(arrivalDate), DateUtils.startOfDay(DateUtils.plusDays(DateUtils.plusDays(arrivalDate, stop.getDays()), 1)));
                        if (pair != null) {
                            stopRanges.add(pair);
                        }
                    }
                    // requireContext throws if the fragment has been detached by the time the trip
                    // arrives.
                    int normalTextColour = ContextCompat.getColor(fragment.requireContext(), R.color.hard_text);
                    int containerColour = ContextCompat.getColor(fragment.requireContext(), R.color.container);
                    int backgroundColour = ContextCompat.getColor(fragment.requireContext(), R.color.background);
                    FragmentAllStopsCalendarBinding personalisedOnboardingBinding = fragment.binding;
                    if (personalisedOnboardingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A new StopCalendarAdapter replaces the previous day binder on every trip
                    // emission, carrying the resolved colours, the stop ranges, the trip and this
                    // fragment.
                    personalisedOnboardingBinding.calendarView.setDayBinder(new StopCalendarAdapter(normalTextColour, containerColour, backgroundColour, stopRanges, trip, fragment));
                    Date tripStart = trip.getStartDate();
                    YearMonth startDate = tripStart != null ? DateUtils.toYearMonth(tripStart) : null;
                    Date tripEnd = trip.getEndDate();
                    YearMonth endDate = tripEnd != null ? DateUtils.toYearMonth(tripEnd) : null;
                    // Without both dates there is no month range, so setup, titles, header and
                    // scrolling are skipped, though the new day binder stays installed.
                    if (startDate == null || endDate == null) {
                        return Unit.INSTANCE;
                    }
                    FragmentAllStopsCalendarBinding personalisedOnboardingBinding2 = fragment.binding;
                    if (personalisedOnboardingBinding2 != null) {
                        CalendarView calendarView = personalisedOnboardingBinding2.calendarView;
                        DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
                        // Checks month order before setup: a start of 2024-05 with an end of
                        // 2024-03 throws IllegalStateException naming both months.
                        if (endDate.compareTo(startDate) < 0) {
                            throw new IllegalStateException(("startMonth: " + startDate + " is greater than endMonth: " + endDate).toString());
                        }
                        // Shows every month from the start month through the end month, with weeks
                        // beginning on the locale's first day.
                        calendarView.setup(startDate, endDate, firstDayOfWeek);
                        FragmentAllStopsCalendarBinding personalisedOnboardingBinding3 = fragment.binding;
                        if (personalisedOnboardingBinding3 != null) {
                            CalendarView post = personalisedOnboardingBinding3.calendarView;

                            // weekday titles start from the locale's first day of the week
                            DayOfWeek localeFirstDay = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
                            // DayOfWeek ordinals run from Monday as 0 to Sunday as 6, so count is
                            // 1 to 7: the number of days from the locale's first day through
                            // Sunday.
                            int count = 7 - localeFirstDay.ordinal();
                            DayOfWeek[] weekDays = DayOfWeek.values();
                            if (!(count >= 0)) {
                                throw new IllegalArgumentException(("Requested element count " + count + " is less than zero.").toString());
                            }
                            List lastDays;
                            // This branch chain takes the last count entries of weekDays.
                            if (count == 0) {
                                lastDays = EmptyList.INSTANCE;
                            } else {
                                int length = weekDays.length;
                                if (count >= length) {
                                    lastDays = ArraysKt.toList(weekDays);
                                } else if (count == 1) {
                                    lastDays = CollectionsKt.listOf(weekDays[length - 1]);
                                } else {
                                    ArrayList<DayOfWeek> tail = new ArrayList<>(count);
                                    for (int index = length - count; index < length; index++) {
                                        tail.add(weekDays[index]);
                                    }
                                    lastDays = tail;
                                }
                            }
                            if (count < 0) {
                                throw new IllegalArgumentException(("Requested element count " + count + " is less than zero.").toString());
                            }
                            int remaining = weekDays.length - count;
                            // Appends the leading days to rotate the week: with Sunday first,
                            // count is 1, giving [SUNDAY] then Monday to Saturday; with Monday
                            // first, count is 7 and the take adds nothing.
                            List startDayOfWeek = CollectionsKt.plus(lastDays, ArraysKt.take(weekDays, remaining < 0 ? 0 : remaining));

                            FragmentAllStopsCalendarBinding personalisedOnboardingBinding4 = fragment.binding;
                            if (personalisedOnboardingBinding4 != null) {
                                int textView = 0;
                                // Turns each child of the title container into a TextView through
                                // TextViewMapper, in layout order.
                                Sequence titles = SequencesKt.map(ViewGroupKt.getChildren(personalisedOnboardingBinding4.titlesContainer.titleContainer), TextViewMapper.INSTANCE);
                                Iterator titleViews = titles.iterator();
                                // Labels the n-th title with the n-th rotated day in short form
                                // for the default locale, such as Mon; more than seven children
                                // would make get throw IndexOutOfBoundsException.
                                while (titleViews.hasNext()) {
                                    TextView view = (TextView) titleViews.next();
                                    if (textView < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    view.setText(((DayOfWeek) startDayOfWeek.get(textView)).getDisplayName(TextStyle.SHORT, Locale.getDefault()));
                                    textView++;
                                }
                                FragmentAllStopsCalendarBinding personalisedOnboardingBinding5 = fragment.binding;
                                if (personalisedOnboardingBinding5 != null) {
                                    // The header binder receives showYears, computed from the
                                    // trip's start and end years above.
                                    personalisedOnboardingBinding5.calendarView.setMonthHeaderBinder(new MonthLabelDelegate(showYears));
                                    Bundle arguments = fragment.getArguments();
                                    Object scrollPos = null;
                                    if (arguments != null) {
                                        // getInt gives 0 when the key is absent; the result is
                                        // boxed into scrollPos.
                                        scrollPos = Integer.valueOf(arguments.getInt("scrollPos"));
                                    }
                                    // Only a Parcelable value reaches the layout manager's state
                                    // restore; any other value leaves savedState null and leads to
                                    // the scroll reset below.
                                    Object savedState = scrollPos instanceof Parcelable ? scrollPos : null;
                                    FragmentAllStopsCalendarBinding personalisedOnboardingBinding6 = fragment.binding;
                                    if (personalisedOnboardingBinding6 != null) {
                                        // With no layout manager, both restoring and scrolling are
                                        // skipped.
                                        RecyclerView.LayoutManager layoutRef = personalisedOnboardingBinding6.calendarView.getLayoutManager();
                                        if (layoutRef != null) {
                                            if (savedState != null) {
                                                layoutRef.onRestoreInstanceState((Parcelable) savedState);
                                            } else {
                                                // Position 0 is the first month shown, the month of
                                                // the trip's start date.
                                                layoutRef.scrollToPosition(0);
                                            }
                                        }
                                    } else {
                                        // Each of these null-binding branches throws before any
                                        // further view is touched.
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");

                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");

                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");

                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");

                        throw null;
                    }
                }

                return Unit.INSTANCE;
            }
        }

        Function1 tripChangeHandler = new TripChangeHandler();
        // Wrapping in FunctionObserver makes the observer compare equal by its wrapped function.
        liveData.observe(viewLifecycleOwner, new FunctionObserver(tripChangeHandler));

        ((MapViewModel) mapViewModel.getValue()).setToolbarMenu(R.menu.menu_stops_calendar);
    }
}

/*
 * Binds each day cell of a trip's stop calendar. A day is first styled by its month position, by
 * whether it is past or future, and by whether it is today. Then the stop whose date range covers
 * the day is found, and the cell gets that stop's line color, a city or country label, an end
 * marker in the next stop's color, and a click listener that opens the stop. dateRanges and
 * trip.getStops() are matched by index, so both must list stops in the same order.
 */
package datelabel;

import app.utils.DateUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.kizitonwose.calendar.view.ViewContainer;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;

import java.time.ZoneId;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import com.kizitonwose.calendar.view.MonthDayBinder;

import androidx.core.content.ContextCompat;

import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.stop.calendar.AllStopsCalendarFragment;

/**
 * create wraps every day view in CalendarDayViewHolder, which is why bind can cast its container
 * to that type.
 */
public final class StopCalendarAdapter implements MonthDayBinder<ViewContainer> {
    public final int activeTextColor;
    public final int todayTint;
    public final AllStopsCalendarFragment fragment;
    public final Trip trip;
    public final int inactiveTint;
    public final List<Pair<Date, Date>> dateRanges;

    public StopCalendarAdapter(int activeTextColor, int todayTint, int inactiveTint, List<? extends Pair<? extends Date, ? extends Date>> dateRanges, Trip trip, AllStopsCalendarFragment fragment) {
        this.activeTextColor = activeTextColor;
        this.todayTint = todayTint;
        this.inactiveTint = inactiveTint;
        // Only the static type changes; the list is kept by reference, so later changes to it
        // reach later binds.
        this.dateRanges = (List<Pair<Date, Date>>) (List) dateRanges;
        this.trip = trip;
        this.fragment = fragment;
    }

    @Override
    public void bind(ViewContainer holder, CalendarDay item) {
        CalendarDayViewHolder bindingHolder = (CalendarDayViewHolder) holder;
        CalendarDay it = item;
        Intrinsics.checkNotNullParameter(it, "data");
        // Midnight of the day in the device's time zone, so the day can be compared with the
        // Date-based stop ranges.
        Date date = Date.from(it.getDate().atStartOfDay(ZoneId.systemDefault()).toInstant());
        // Days before today are shown as done
        boolean isPast = date.getTime() < DateUtils.startOfDay(new Date()).getTime();
        bindingHolder.binding.subtitleText.setText(String.valueOf(it.getDate().getDayOfMonth()));
        bindingHolder.binding.subtitleText.setTextColor(it.getPosition() == DayPosition.MonthDate && !isPast ? activeTextColor : -7829368);
        bindingHolder.binding.titleText.setVisibility(it.getPosition() == DayPosition.MonthDate ? 0 : 8);
        if (it.getPosition() != DayPosition.MonthDate) {
            bindingHolder.binding.rootLayout.setVisibility(View.GONE);
        }
        bindingHolder.binding.secondDivider.setVisibility(isPast ? 0 : 8);
        bindingHolder.binding.subtitleText.setBackgroundTintList(ColorStateList.valueOf(DateUtils.isSameDay(date, new Date()) ? todayTint : inactiveTint));

        // Find the stop whose date range contains this day
        Iterator<Pair<Date, Date>> iterator = dateRanges.iterator();
        int stopIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                stopIndex = -1;
                break;
            }
            Pair<Date, Date> range = iterator.next();
            // The day after this cell, not the cell's own day, is tested against each range. The
            // first match gives stopIndex, which is its position in dateRanges, and no match gives
            // -1.
            if (DateUtils.isBetween(DateUtils.plusDays(date, 1), range.getFirst(), range.getSecond())) {
                break;
            }
            stopIndex++;
        }

        // The no-op listener replaces any listener left on this holder from an earlier bind, so a
        // day outside every stop does nothing when tapped.
        if (stopIndex == -1) {
            bindingHolder.binding.titleText.setVisibility(View.GONE);
            bindingHolder.binding.rootLayout.setVisibility(View.GONE);
            bindingHolder.binding.secondDivider.setVisibility(View.GONE);
            bindingHolder.binding.firstDivider.setOnClickListener(NoOpClickListener.INSTANCE);
        } else {
            // getOrNull yields null past the end of the list, so a range with no matching stop
            // leaves the cell with only the styling set above.
            Stop stop = CollectionsKt.getOrNull(trip.getStops(), stopIndex);
            if (stop != null) {
                Pair<Date, Date> stopDates = CollectionsKt.getOrNull(dateRanges, stopIndex);
                if (stopDates != null) {
                    List<Integer> lineColors = fragment.lineOptionColors;
                    // Colors cycle by stop position: with three line colors, stop 4 gets entry 4 %
                    // 3 = 1. An empty list makes the modulo throw ArithmeticException. Entries are
                    // color resource ids, resolved later through ContextCompat.getColor.
                    int optionColor = ((Number) lineColors.get(stopIndex % lineColors.size())).intValue();
                    TextView textView4 = bindingHolder.binding.titleText;
                    String label;
                    // The cell one day after the stop's start shows the city, with a trailing
                    // comma if the stop lasts more than one day, and the next cell shows the
                    // country, so the label reads across two cells. For example, a stop starting
                    // on the 10th labels the 11th and the 12th.
                    if (DateUtils.isSameDay(stopDates.getFirst(), DateUtils.plusDays(date, -1))) {
                        label = stop.getCityName();
                        bindingHolder.binding.titleText.setGravity(stop.getDays() > 1 ? 8388613 : 8388611);
                        if (stop.getDays() > 1) {
                            label = label + ",";
                        }
                    } else if (DateUtils.isSameDay(DateUtils.plusDays(stopDates.getFirst(), 1), DateUtils.plusDays(date, -1))) {
                        label = new StringBuilder(" ").append(stop.getCountryName()).toString();
                        bindingHolder.binding.titleText.setGravity(8388611);
                    } else {
                        label = "";
                    }
                    textView4.setText(label);
                    // True on the day before the range's end date. Only then, and only inside the
                    // displayed month, is the end marker shown, tinted with the next stop's color;
                    // that color wraps back to the first entry after the last stop.
                    boolean endsNextDay = DateUtils.isSameDay(stopDates.getSecond(), DateUtils.plusDays(date, 1));
                    bindingHolder.binding.rootLayout.setVisibility(endsNextDay && it.getPosition() == DayPosition.MonthDate ? 0 : 8);
                    if (endsNextDay) {
                        Context requireContext = fragment.requireContext();
                        List<Integer> nextColors = fragment.lineOptionColors;
                        int nextColorRes = ((Number) nextColors.get((stopIndex + 1) % nextColors.size())).intValue();
                        int nextColor = ContextCompat.getColor(requireContext, nextColorRes);
                        bindingHolder.binding.fourthDivider.setBackgroundTintList(ColorStateList.valueOf(nextColor));
                        bindingHolder.binding.thirdDivider.setBackgroundColor(nextColor);
                        bindingHolder.binding.thirdDivider.setVisibility(stop.getDays() > 2 ? 0 : 8);
                    }
                    View placeView = bindingHolder.binding.titleText;
                    Context requireContext2 = fragment.requireContext();
                    placeView.setBackgroundColor(ContextCompat.getColor(requireContext2, optionColor));
                    bindingHolder.binding.firstDivider.setOnClickListener(new StopDayClickListener(fragment, stop, stopIndex, stopDates));
                }
            }
        }
    }

    @Override
    public ViewContainer create(View view) {
        return new CalendarDayViewHolder(view);
    }
}

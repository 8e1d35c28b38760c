/*
 * RecyclerView adapter that shows a trip's stops as rows with title, flag, dates, an optional visa
 * notice and a numbered waypoint marker. It edits its stops list in place when StopTouchCallback
 * reports drags and swipes, and passes the resulting list to StopListListener. Row numbers and
 * dates come from position: a stop's day offset is the sum of the days of the stops before it, and
 * the optional offset shifts numbering. highlightIndex marks earlier rows as completed and the
 * matching row as in progress.
 */
package uk.co.dalnovan.ui.plans.trip.edit;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TravelSummaryBinding;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import stoplisteners.StopClickListener;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Stop;

import app.location.utils.LocationUtilsKt;

public final class StopListAdapter extends RecyclerView.Adapter
        implements StopTouchCallback.StopMoveListener {

    /**
     * Edited in place by moves, swipes and onEditResultReceived, so it must support set, remove
     * and swap. Code that assigns a new list must notify the adapter itself.
     */
    public List<Stop> stops;

    public Date startDate;

    public final StopListListener listener;

    /**
     * Display index, offset included, of the in-progress stop. Null turns marker highlighting off.
     */
    public final Integer highlightIndex;

    /**
     * Added to each row's position to give its display index. Null counts as 0.
     */
    public final Integer offset;

    public StopListAdapter(
            List<Stop> stops,
            Date startDate,
            StopListListener listener,
            Integer highlightIndex,
            Integer offset) {
        super();

        this.stops = stops;
        this.startDate = startDate;
        this.listener = listener;
        this.highlightIndex = highlightIndex;
        this.offset = offset;
    }

    /** Kotlin's StopListAdapter(stops, startDate, listener): no highlight, no offset. */
    public StopListAdapter(List<Stop> stops, Date startDate, StopListListener listener) {
        this(stops, startDate, listener, null, (Integer) null);
    }

    /** Puts the edited stop back at its position and redraws that row. */
    public void onEditResultReceived(Stop stop, int position) {
        // position must be within the list, or set throws before any row is redrawn.
        stops.set(position, stop);
        notifyItemChanged(position);
    }

    public StopListAdapter(
            List list,
            Date date,
            StopListListener listener,
            Integer highlightIndex,
            int mask) {

        // Mask-style overload. When bit 8 is set, highlightIndex is dropped to null. The offset is
        // always null here.
        this(list, date, listener,
                (mask & 8) != 0 ? null : highlightIndex, (Integer) null);
    }

    @Override
    public void onItemCleared(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder != null) {
            View view = viewHolder.itemView;
            if (view != null) {
                // Resource 0 clears the background that onItemSelected set during the gesture.
                view.setBackgroundResource(0);
            }
        }

        // Runs once per finished gesture, so the listener sees the final order rather than every
        // drag step.
        listener.onStopsChanged(stops);
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {

        // Adjacent swaps move one stop and shift the stops in between by one, keeping their order.
        // For example, moving from 0 to 2 on [A,B,C]: [B,A,C], then [B,C,A].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(stops, i, i + 1);
            }
        } else {
            for (int k = fromPosition; k > toPosition; k--) {
                Collections.swap(stops, k, k - 1);
            }
        }

        notifyItemMoved(fromPosition, toPosition);

        // Only the two end rows are rebound here, so their numbers and dates follow the new order.
        // Rows in between are refreshed when the gesture ends.
        notifyItemChanged(toPosition);
        notifyItemChanged(fromPosition);
    }

    @Override
    public void onItemSelected(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder != null) {
            View view = viewHolder.itemView;
            if (view != null) {
                view.setBackgroundResource(R.color.background_lighter);
            }
        }
    }

    @Override
    public void onItemSwiped(int position) {
        // getOrNull returns null for an out-of-range position, such as -1 from an unplaced holder,
        // so such a swipe is ignored instead of throwing.
        Stop swiped = CollectionsKt.getOrNull(stops, position);
        if (swiped == null) {
            return;
        }

        stops.remove(position);
        notifyItemRemoved(position);
        listener.onStopsChanged(stops);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StopViewHolder holder = (StopViewHolder) viewHolder;

        Stop stop = stops.get(position);
        // Sums the days of all earlier stops. Stops of 3, 2 and 4 days give offsets 0, 3 and 5. A
        // one-stop list skips the loop, and the sum would be 0 anyway.
        int daysBeforeStop = 0;
        if (stops.size() > 1) {
            List<Stop> priorStops = stops.subList(0, position);
            for (Stop s : priorStops) {
                daysBeforeStop = daysBeforeStop + s.getDays();
            }
        }

        Integer offset = this.offset;
        // Only the first stop overall counts as the start. With offset 2, position 0 has display
        // index 2, so it is not labelled Start.
        boolean isStart = (offset != null ? offset : 0) + position == 0;

        holder.binding.valueTxt.setText(stop.getTitle());

        ImageView flagImg = holder.binding.icon;
        String countryCode = stop.getCountryCode();
        Drawable flag;
        if (countryCode != null) {
            Context context = holder.binding.getRoot().getContext();
            flag = LocationUtilsKt.getFlagDrawable(context, countryCode);
        } else {
            flag = null;
        }
        flagImg.setImageDrawable(flag);

        TextView datesTxt = holder.binding.titleTxt;
        CharSequence dates;
        // Start row with a date shows "Start (dates)", computed from zero prior days. Start row
        // without a date shows "Start". Other rows use startDate plus the prior days, or "N days"
        // when there is no start date.
        if (isStart && startDate != null) {
            StringBuilder builder = new StringBuilder("Start (");
            dates = builder.append(stop.getDates(startDate, 0)).append(')').toString();
        } else if (isStart && startDate == null) {
            dates = "Start";
        } else if (startDate != null) {
            dates = stop.getDates(startDate, daysBeforeStop);
        } else {
            dates = stop.getDays() + " days";
        }
        // A null result from getDates is shown as empty text.
        if (dates == null) {
            dates = "";
        }

        // Append a highlighted visa notice for countries that need one.
        String visaCountryCode = stop.getCountryCode();
        // Rows with no country code never ask the listener about visas.
        if (visaCountryCode != null && listener.requiresVisa(visaCountryCode)) {
            Context context = holder.itemView.getContext();
            int color = ContextCompat.getColor(context, R.color.faded_error);
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            SpannableStringBuilder builder = new SpannableStringBuilder(dates).append(" \u22c5 Visa required");
            dates = builder;
            // The coloured span runs from the first "Visa" in the combined text to its end.
            builder.setSpan(span, StringsKt.indexOf(dates, "Visa", 0, false), builder.length(), 18);
        }
        datesTxt.setText(dates);

        // The divider is shown only while the listener reports the list as editable.
        holder.binding.divider.setVisibility(listener.isEditable() ? View.VISIBLE : View.GONE);

        View root = holder.binding.getRoot();
        // The click listener receives this adapter, the stop and its day offset, so a click can
        // open that stop with its dates.
        root.setOnClickListener(new StopClickListener(this, stop, daysBeforeStop));

        StopListAdapter adapter = this;

        Integer offset2 = adapter.offset;
        // indexOf returns the first equal stop, so if two rows hold equal stops, both show the
        // first one's number.
        int index = adapter.stops.indexOf(stop) + (offset2 != null ? offset2.intValue() : 0);

        // The shown number is one-based. Offset 2 at position 0 shows "3".
        holder.binding.subtitleTxt.setText(String.valueOf(index + 1));

        int marker = R.drawable.ic_waypoint_marker_empty_small;
        Integer highlightIndex = adapter.highlightIndex;
        // With highlightIndex 2, display indices 0 and 1 get the completed marker, index 2 the
        // in-progress marker, and 3 onward stay empty.
        if (highlightIndex != null) {

            if (index < highlightIndex.intValue()) {
                marker = R.drawable.ic_waypoint_marker_empty_small_completed;
            } else {
                Integer highlightIndex2 = adapter.highlightIndex;
                if (highlightIndex2 != null && index == highlightIndex2.intValue()) {
                    marker = R.drawable.ic_waypoint_marker_empty_small_in_progress;
                }
            }
        }

        holder.binding.subtitleTxt.setBackgroundResource(marker);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Inflated with attachToRoot false, as RecyclerView attaches row views itself.
        TravelSummaryBinding binding = (TravelSummaryBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_plan_stop, parent, false, null);

        return new StopViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // The count follows the current list, so swipes and edits change it immediately.
        return stops.size();
    }

    /**
     * Holds a row's binding so onBindViewHolder reaches its views without lookups.
     */
    public final class StopViewHolder extends RecyclerView.ViewHolder {

        public final TravelSummaryBinding binding;

        public StopViewHolder(TravelSummaryBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public static final int STOP_VIEW_TYPE = 0;
    }

    /**
     * Callbacks through which the adapter asks about editability and visa needs and reports list
     * changes after drags and swipes.
     */
    public interface StopListListener {

        boolean isEditable();

        void onStopClicked(Stop s, int daysBeforeStop, Date startDate);

        void onStopsChanged(List<Stop> stops);

        boolean requiresVisa(String countryCode);
    }
}

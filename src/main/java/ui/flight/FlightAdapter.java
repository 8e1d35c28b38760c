/*
 * RecyclerView adapter that shows a list of flights as compact summary rows. Rows are bound
 * through a data binding: each row gets the flight, a selection flag taken from compactMode, and
 * the airline logo loaded by Picasso. The duration text is coloured with the primary colour on the
 * row of the cheapest flight. Tapping a row passes its flight to the callback given at
 * construction. submitList replaces the whole list and tells the RecyclerView that every old row
 * was removed and every new row inserted.
 */
package ui.flight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FlightSummaryBinding;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import java.util.List;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.flight.shared.Flight;

public final class FlightAdapter extends RecyclerView.Adapter<FlightAdapter.FlightViewHolder> {
    /**
     * Starts as an empty list; only submitList replaces it, and it is never changed in place here.
     */
    public List<Flight> flights;
    public boolean compactMode;
    public final Function1<Flight, Unit> onFlightClick;

    /**
     * Leaves flights empty and compactMode false, so no rows show until submitList is called.
     */
    public FlightAdapter(List list, boolean compact, Function1 function1) {
        super();
        flights = EmptyList.INSTANCE;
        compactMode = false;
        onFlightClick = function1;
    }

    /**
     * Holds the row binding so onBindViewHolder can set values without looking up views.
     */
    public final class FlightViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final FlightSummaryBinding binding;

        public FlightViewHolder(FlightSummaryBinding flightSummaryBinding) {
            super(flightSummaryBinding.getRoot());
            binding = flightSummaryBinding;
        }
    }

    /**
     * Same start state as the other constructor except that compactMode is true, so rows are bound
     * as selected.
     */
    public FlightAdapter(Function1 listener) {
        super();
        flights = EmptyList.INSTANCE;
        compactMode = true;
        onFlightClick = listener;
    }

    @Override
    public final FlightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Every row uses the compact layout whatever viewType is passed.
        FlightSummaryBinding flightSummaryBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_flight_compact, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(flightSummaryBinding, "inflate(LayoutInflater.f….context), parent, false)");
        return new FlightViewHolder(flightSummaryBinding);
    }

    @Override
    public final void onBindViewHolder(FlightViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Position comes from the RecyclerView and stays below getItemCount, which is
        // flights.size().
        Flight flight = flights.get(position);
        Intrinsics.checkNotNullParameter(flight, "flight");
        holder.binding.setFlight(flight);
        holder.binding.setIsSelected(compactMode);

        // Highlight the cheapest flight in the list
        int colorRes = R.color.on_background;
        // Linear scan for the lowest price; an empty list gives null and a single flight is itself
        // the cheapest. Every price must be non-null, or checkNotNull throws.
        Iterator<Flight> it = flights.iterator();
        Object next;
        if (!it.hasNext()) {
            next = null;
        } else {
            Object next2 = it.next();
            if (it.hasNext()) {
                Integer valueOf = ((Flight) next2).getPrice();
                Intrinsics.checkNotNull(valueOf);
                int intValue = valueOf.intValue();
                do {
                    Object next3 = it.next();
                    Integer valueOf2 = ((Flight) next3).getPrice();
                    Intrinsics.checkNotNull(valueOf2);
                    int intValue2 = valueOf2.intValue();
                    // The strict comparison keeps the earliest of equal prices: for prices 300,
                    // 200, 200 the second flight is chosen and the third stays uncoloured.
                    if (intValue > intValue2) {
                        next2 = next3;
                        intValue = intValue2;
                    }
                } while (it.hasNext());
            }
            next = next2;
        }

        // Compared with equals, so the row is highlighted when its flight equals the cheapest one
        // found.
        if (Intrinsics.areEqual(next, flight)) {
            colorRes = R.color.primary_color;
        }

        TextView textView = holder.binding.durationText;
        Context context = holder.itemView.getContext();
        textView.setTextColor(ContextCompat.getColor(context, colorRes));

        RequestCreator imageRequestBuilder = Picasso.get().load(flight.getAirlineLogoUrl());
        imageRequestBuilder.placeholder(R.drawable.ic_dual_plane);
        // The placeholder icon shows until the logo has loaded.
        imageRequestBuilder.into(holder.binding.iconView, null);
        // The lambda captures this position's flight, so a recycled row that is bound again gets a
        // new listener for its new flight.
        holder.binding.getRoot().setOnClickListener(v -> onFlightClick.invoke(flight));
    }

    public final void submitList(List<Flight> submittedFlights) {
        Intrinsics.checkNotNullParameter(submittedFlights, "flights");
        // The removal must be reported with the old size before the field changes; for example 5
        // old rows and 3 new ones give remove(0, 5) and then insert(0, 3).
        notifyItemRangeRemoved(0, flights.size());
        flights = submittedFlights;
        notifyItemRangeInserted(0, flights.size());
    }

    @Override
    public final int getItemCount() {
        return flights.size();
    }
}

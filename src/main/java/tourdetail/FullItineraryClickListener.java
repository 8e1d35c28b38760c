/*
 * Expands the tour detail's itinerary from its first rows to the tour's whole itinerary when the
 * expand button is tapped, then hides that button. The adapter, tour and fragment are held as
 * untyped fields and cast back in onClick, so the constructor must receive them in exactly that
 * order.
 */
package tourdetail;

import android.view.View;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.TourDetailBinding;
import app.ui.adapters.ItineraryAdapter;
import uk.co.dalnovan.model.tour.product.FullTour;
import uk.co.dalnovan.model.tour.product.Itinerary;

// Split out of countdown.ActionClickListener (case 2), moved word for word.
public final class FullItineraryClickListener implements View.OnClickListener {
    public final Object receiver;
    public final Object primary;
    public final Object secondary;

    public FullItineraryClickListener(Object receiver, Object primary, Object secondary) {
        this.receiver = receiver;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(View view) {
                ItineraryAdapter adapter = (ItineraryAdapter) this.receiver;
                FullTour tour = (FullTour) this.primary;
                TourFragment tourFragment = (TourFragment) this.secondary;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                Intrinsics.checkNotNullParameter(tour, "$tour");
                Intrinsics.checkNotNullParameter(tourFragment, "this$0");
                List<Itinerary> itinerary = tour.getItinerary();
                Intrinsics.checkNotNullParameter(itinerary, "list");
                // Show the whole itinerary and hide the expand button
                adapter.itineraries = itinerary;
                // TourFragment starts the adapter with at most the first two stops, so only the
                // remainder counts as inserted, starting at position 2. For example, a 5-stop
                // itinerary inserts 3 rows at positions 2 to 4. Row 1 is also redrawn.
                adapter.notifyItemRangeInserted(2, itinerary.size() - 2);
                adapter.notifyItemChanged(1);
                TourDetailBinding binding = tourFragment.binding;
                Intrinsics.checkNotNull(binding);
                // The binding's bookButton slot holds the view-full-itinerary button, as the check
                // message names it.
                View button = binding.bookButton;
                Intrinsics.checkNotNullExpressionValue(button, "binding.viewFullItineraryBtn");
                button.setVisibility(View.GONE);
                return;
    }
}

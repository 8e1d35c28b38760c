/*
 * Maps a StopCostEstimate to a Pair of a Country and the estimate's total. It finds the trip stop
 * whose id equals the estimate's id, reads that stop's country code, and looks the code up in the
 * view model's country repository. The search is linear over the trip's stops for each estimate
 * mapped.
 */
package app.trip.costs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import java.util.Iterator;

import uk.co.dalnovan.model.countries.Country;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.StopCostEstimate;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.overview.costs.TripCostViewModel;

public final class StopEstimateCountryTotalMapper extends Lambda implements Function1 {
    public final Trip trip;
    public final TripCostViewModel viewModel;

    public StopEstimateCountryTotalMapper(Trip trip, TripCostViewModel viewModel) {
        super(1);
        this.trip = trip;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object it) {
        StopCostEstimate cost = (StopCostEstimate) it;
        Intrinsics.checkNotNullParameter(cost, "cost");
        Iterable stops = trip.getStops();
        Iterator it2 = stops.iterator();
        Object found;
        while (true) {
            if (!it2.hasNext()) {
                found = null;
                break;
            }
            Object element = it2.next();
            Stop stop = (Stop) element;
            // The first stop whose id matches is taken, and any later stop with the same id is
            // ignored.
            if (stop.getId() == cost.getId()) {
                found = element;
                break;
            }
        }
        Stop stop2 = (Stop) found;
        Country country = null;
        String countryCode = stop2 != null ? stop2.getCountryCode() : null;
        // If no stop matches or the stop has no country code, the repository is not queried and
        // the result is (null, total).
        if (countryCode != null) {
            country = this.viewModel.countryRepository.getCountry(countryCode);
        }
        // The total comes from the estimate itself, not from the matched stop.
        return new Pair(country, cost.getTotal());
    }
}

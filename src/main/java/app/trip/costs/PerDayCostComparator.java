/*
 * Sorts StopCostEstimate objects in ascending order of their per-day total excluding flights and
 * visa.
 */
package app.trip.costs;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import uk.co.dalnovan.model.plan.StopCostEstimate;

public final class PerDayCostComparator<T> implements Comparator {
    /**
     * Fixed at true, so compare always uses getTotalPerDayMinusFlightsAndVisa and never getTotal.
     */
    public final boolean usePerDay = true;

    public PerDayCostComparator() {
    }

    @Override
    public final int compare(Object a, Object b) {
        StopCostEstimate leftCost = (StopCostEstimate) a;
        StopCostEstimate rightCost = (StopCostEstimate) b;
        Double leftValue = usePerDay ? leftCost.getTotalPerDayMinusFlightsAndVisa() : leftCost.getTotal();
        Double rightValue = usePerDay ? rightCost.getTotalPerDayMinusFlightsAndVisa() : rightCost.getTotal();
        // Estimates of 30.0 and 45.0 come out with 30.0 first. compareValues places a null value
        // before any number.
        return ComparisonsKt.compareValues(leftValue, rightValue);
    }
}

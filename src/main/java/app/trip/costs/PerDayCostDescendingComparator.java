/*
 * Sorts StopCostEstimate objects from highest to lowest per-day total excluding flights and visa,
 * by reading b as the left side and a as the right.
 */
package app.trip.costs;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import uk.co.dalnovan.model.plan.StopCostEstimate;

public final class PerDayCostDescendingComparator<T> implements Comparator {
    /**
     * Always true, so getTotal is never used.
     */
    public final boolean usePerDay = true;

    public PerDayCostDescendingComparator() {
    }

    @Override
    public final int compare(Object a, Object b) {
        StopCostEstimate leftCost = (StopCostEstimate) b;
        StopCostEstimate rightCost = (StopCostEstimate) a;
        Double leftValue = usePerDay ? leftCost.getTotalPerDayMinusFlightsAndVisa() : leftCost.getTotal();
        Double rightValue = usePerDay ? rightCost.getTotalPerDayMinusFlightsAndVisa() : rightCost.getTotal();
        // With the sides swapped, 45.0 sorts ahead of 30.0 and a null value sorts after every
        // number.
        return ComparisonsKt.compareValues(leftValue, rightValue);
    }
}

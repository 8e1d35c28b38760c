package app.repo;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import uk.co.dalnovan.model.airalo.SimPlan;

public final class SimPlanPriceComparator2<T> implements Comparator {

    @Override
    public final int compare(Object o, Object o2) {
        // Both must be SimPlan; o's price goes first, o2's second.
        return ComparisonsKt.compareValues(((SimPlan) o).getPrice(), ((SimPlan) o2).getPrice());
    }
}

/*
 * Orders TravelStyleItem objects by value from highest to lowest, because a and b are swapped. A
 * value of 9 sorts before 4, and under compareValues a null value sorts last.
 */
package app.trip.costs;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import lists.TravelStyleItem;

public final class DescendingTotalComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((TravelStyleItem) b).value, ((TravelStyleItem) a).value);
    }
}

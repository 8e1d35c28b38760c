package app.trip.costs;

import java.util.Comparator;

import lists.TravelStyleItem;

public final class DescendingTotalComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Arguments are swapped so larger values sort first.
        return eb.b_2.g(((TravelStyleItem) b).value, ((TravelStyleItem) a).value);
    }
}

package app.trips;

import java.util.Comparator;

import uk.co.dalnovan.model.plan.Trip;

public final class TripActiveComparator<T> implements Comparator {

    @Override
    public final int compare(Object o, Object o2) {
        // Swapping o and o2 reverses the order the same call gives unswapped.
        return eb.b_2.g(((Trip) o2).getActive(), ((Trip) o).getActive());
    }
}

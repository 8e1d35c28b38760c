/*
 * Orders trips by getActive in descending order because the second trip is compared against the
 * first; null values sort last.
 */
package app.trips;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import uk.co.dalnovan.model.plan.Trip;

public final class TripActiveComparator<T> implements Comparator {

    @Override
    public final int compare(Object o, Object o2) {
        return ComparisonsKt.compareValues(((Trip) o2).getActive(), ((Trip) o).getActive());
    }
}

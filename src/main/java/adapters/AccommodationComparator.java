package adapters;

import java.util.Comparator;

import uk.co.dalnovan.model.accommodation.Accommodation;

/**
 * Orders a city's hotels or hostels for MiniAccommodationsFragment: the best rated first; places
 * without a rating go last.
 */
public final class AccommodationComparator<T> implements Comparator<T> {
    @Override
    public int compare(T first, T second) {
        Float a = ((Accommodation) first).getRating();
        Float b = ((Accommodation) second).getRating();
        if (a == null) {
            return b == null ? 0 : 1;
        }
        if (b == null) {
            return -1;
        }
        return Float.compare(b, a);
    }
}

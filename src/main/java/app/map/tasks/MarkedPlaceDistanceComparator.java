/*
 * Casts both arguments to MapMarkedPlace and compares their distances with compareValues, which
 * puts null distances first. Elements of any other type throw ClassCastException.
 */
package app.map.tasks;

import java.util.Comparator;

import uk.co.dalnovan.model.map.MapMarkedPlace;

// Orders marked places by their distance
public final class MarkedPlaceDistanceComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((MapMarkedPlace) t).getDistance(), ((MapMarkedPlace) t2).getDistance());
    }
}

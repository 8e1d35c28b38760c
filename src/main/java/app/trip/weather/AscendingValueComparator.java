/*
 * Orders TravelStyleItem objects by value, smallest first. Example: 3 before 5. compareValues puts
 * null values first, and a non-TravelStyleItem argument throws ClassCastException.
 */
package app.trip.weather;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import lists.TravelStyleItem;

public final class AscendingValueComparator<T> implements Comparator {
  @Override
  public final int compare(Object t, Object t2) {
    return ComparisonsKt.compareValues(((TravelStyleItem) t).value, ((TravelStyleItem) t2).value);
  }
}

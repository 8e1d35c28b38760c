/*
 * Orders TravelStyleItem objects by value, largest first, by swapping the arguments to
 * compareValues. Example: 5 before 3; null values sort last.
 */
package app.trip.weather;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import lists.TravelStyleItem;

public final class DescendingValueComparator<T> implements Comparator {
  @Override
  public final int compare(Object t, Object t2) {
    return ComparisonsKt.compareValues(((TravelStyleItem) t2).value, ((TravelStyleItem) t).value);
  }
}

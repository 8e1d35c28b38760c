package app.trip.weather;

import java.util.Comparator;

import lists.TravelStyleItem;

/**
 * Arguments are swapped relative to AscendingValueComparator, which reverses its order.
 */
public final class DescendingValueComparator<T> implements Comparator {
  @Override
  public final int compare(Object t, Object t2) {
    return eb.b_2.g(((TravelStyleItem) t2).value, ((TravelStyleItem) t).value);
  }
}

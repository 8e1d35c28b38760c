package app.trip.weather;

import java.util.Comparator;

import lists.TravelStyleItem;

/**
 * Compares value in (t, t2) order. Non-TravelStyleItem arguments throw ClassCastException.
 */
public final class AscendingValueComparator<T> implements Comparator {
  @Override
  public final int compare(Object t, Object t2) {
    return eb.b_2.g(((TravelStyleItem) t).value, ((TravelStyleItem) t2).value);
  }
}

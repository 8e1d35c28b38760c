package explorer.ui.timeline;

import java.util.Comparator;

import timeline.TimelineItem;

/** Orders timeline items by date, newest first. */
public final class TimelineDateComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // The second item is passed before the first, which reverses the order given by compareValues.
      return kotlin.comparisons.ComparisonsKt.compareValues(((TimelineItem) second).getDate(), ((TimelineItem) first).getDate());
   }
}

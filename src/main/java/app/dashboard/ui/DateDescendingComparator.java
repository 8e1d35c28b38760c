package app.dashboard.ui;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;
import java.util.Date;

import timeline.TimelineItem;

// Newest first; items without a date are treated as null by the comparison.
public final class DateDescendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // obj2 is read first, and this reversal of the arguments is what puts newest first.
        Date date = ((TimelineItem) obj2).getDate();
        Long valOf = date != null ? Long.valueOf(date.getTime()) : null;
        Date date2 = ((TimelineItem) obj).getDate();
        return ComparisonsKt.compareValues(valOf, date2 != null ? Long.valueOf(date2.getTime()) : null);
    }
}

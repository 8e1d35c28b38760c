/*
 * Ordered, comparable view of date-time fields tied to a chronology. Fields are read by index and
 * looked up by type, with a contains test and a size.
 */
package datetime;

public interface Timeline extends Comparable<Timeline> {
    org.joda.time.Chronology getPeriod();
    org.joda.time.DateTimeFieldType getItem(int index);

    int getIndex(int index);
    boolean contains(org.joda.time.DateTimeFieldType item);

    int indexOfItem(org.joda.time.DateTimeFieldType item);
    int size();
}

/*
 * Read access to a period's fields by index and to their field types and period type. It also
 * looks up a field type's index and gives the field count.
 */
package datetime;

public interface PeriodSource {
    int getIndex(int index);

    org.joda.time.DurationFieldType getFieldType(int index);

    org.joda.time.PeriodType getPeriodType();

    int indexOf(org.joda.time.DurationFieldType type);

    int size();
}

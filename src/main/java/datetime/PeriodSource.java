package datetime;

/**
 * PeriodType.getValue casts any source it receives to CountdownTimer.
 */
public interface PeriodSource {
    int getIndex(int index);

    FieldType getFieldType(int index);

    PeriodType getPeriodType();

    int indexOf(FieldType type);

    int size();
}

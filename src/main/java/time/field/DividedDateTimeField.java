/*
 * Reports a wrapped datetime field's value modulo a divisor, always in 0 to divisor - 1, even for
 * negative values. set keeps the wrapped value's floor quotient and replaces only the remainder.
 * Rounding is delegated unchanged, and the duration and range fields come from the constructor.
 */
package time.field;

import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import app.utils.AppHelpers;

/**
 * Exposes the value of a datetime field modulo a divisor, so that values
 * wrap around within the range 0 to divisor - 1.
 *
 */
public final class DividedDateTimeField extends DelegatingDateTimeField {

    public DividedDateTimeField(DividedParams params,
                                DurationField effectiveDuration) {
        super(params.field, DateTimeFieldType.REMAINDER_TYPE);
        // get and set divide by this value, so it must be positive.
        divisor = params.divisor;
        iDurationField = effectiveDuration;
        iRangeField = params.range;
    }

    @Override
    public int get(long instant) {
        int value = field.get(instant);
        if (value >= 0) {
            return value % divisor;
        } else {
            // This is floor modulo for negative values. With divisor 100, -1 gives 0 + 99 = 99,
            // -100 gives -99 + 99 = 0, and -101 gives 0 + 99 = 99.
            return ((value + 1) % divisor) + (divisor - 1);
        }
    }

    @Override
    public long roundFloor(long instant) {
        return field.roundFloor(instant);
    }

    @Override
    public long roundCeiling(long instant) {
        return field.roundCeiling(instant);
    }

    @Override
    public long roundHalfFloor(long instant) {
        return field.roundHalfFloor(instant);
    }

    @Override
    public long set(long instant, int value) {
        AppHelpers.requireInRange(this, value, 0, divisor - 1);
        int wrapped = field.get(instant);
        // This is a floor division, so that quotient * divisor + value stays in the same block of
        // values. With 1987 and value 5 the result is 1905. With -1, the quotient is 0 - 1 = -1,
        // so setting 5 gives -95.
        int quotient = (wrapped >= 0 ? wrapped / divisor : ((wrapped + 1) / divisor) - 1);
        return field.set(instant, (quotient * divisor) + value);
    }

    @Override
    public DurationField getDurationField() {
        return iDurationField;
    }

    @Override
    public int getMaximumValue() {
        return divisor - 1;
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }

    @Override
    public DurationField getRangeDurationField() {
        return iRangeField;
    }

    public final int divisor;
    public final DurationField iDurationField;
    public final DurationField iRangeField;

    /**
     * Creates a field that wraps the values of the given field modulo 100.
     */
    public DividedDateTimeField(DateTimeField field, DurationField rangeDurField) {
        // This form fixes the divisor at 100 and takes the duration field from the wrapped field.
        super(field, DateTimeFieldType.REMAINDER_TYPE);
        iRangeField = rangeDurField;
        iDurationField = field.getDurationField();
        divisor = 100;
    }

    public DividedDateTimeField(DividedParams fieldParams, DateTimeFieldType type) {
        super(fieldParams.field, type);
        divisor = fieldParams.divisor;
        iDurationField = fieldParams.field.getDurationField();
        iRangeField = fieldParams.range;
    }
}

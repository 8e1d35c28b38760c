/*
 * Reports a wrapped field whose values start at zero as running from 1 to the wrapped maximum plus
 * one, with zero shown as that top value. set maps the top value back to zero. All arithmetic,
 * rounding and leap queries are passed through unchanged.
 */
package time.field;

import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import app.utils.AppHelpers;

/**
 * Wraps a field so that a wrapped value of zero is reported as the maximum.
 *
 */
public final class ZeroIsMaxDateTimeField extends DelegatingDateTimeField {

    public ZeroIsMaxDateTimeField(DateTimeField field, DateTimeFieldType type) {
        super(field, type);
    }

    @Override
    public long add(long instant, int value) {
        return field.add(instant, value);
    }

    @Override
    public long addLong(long instant, long value) {
        return field.addLong(instant, value);
    }

    @Override
    public int get(long instant) {
        int value = field.get(instant);
        // With a wrapped range of 0 to 23, a wrapped 0 reads as 24, and 1 to 23 pass through
        // unchanged.
        return value == 0 ? getMaximumValue() : value;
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
    public int getDifference(long minuendInstant, long subtrahendInstant) {
        return field.getDifference(minuendInstant, subtrahendInstant);
    }

    @Override
    public long getDifferenceAsLong(long minuendInstant, long subtrahendInstant) {
        return field.getDifferenceAsLong(minuendInstant, subtrahendInstant);
    }

    @Override
    public DurationField getLeapDurationField() {
        return field.getLeapDurationField();
    }

    @Override
    public int getMaximumValue() {
        // The top value takes the place of zero, so it is one above the wrapped maximum.
        return field.getMaximumValue() + 1;
    }

    @Override
    public boolean isLeap(long instant) {
        return field.isLeap(instant);
    }

    @Override
    public long set(long instant, int value) {
        int max = getMaximumValue();
        AppHelpers.requireInRange(this, value, 1, max);
        // Setting the top value stores zero, so 24 with a wrapped maximum of 23 becomes 0. Values
        // 1 to 23 are stored as given.
        if(value == max) {
            value = 0;
        }
        return field.set(instant, value);
    }

    @Override
    public int getMinimumValue() {
        // Fixed at 1, because zero is always reported as the maximum instead.
        return 1;
    }
}

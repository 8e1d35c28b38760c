/*
 * Wraps a field so that zero is never reported (mode 0), or so that a zero-skipping field is
 * shifted back to count through zero (mode 1). get and set apply inverse shifts around skipValue,
 * which is always 0. The constructor adjusts the reported minimum to match the shift.
 */
package time.field;

import org.joda.time.Chronology;

import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.IllegalFieldValueException;
import app.utils.AppHelpers;

/**
 * Wraps a field so that the value zero is skipped (mode 0), or so that
 * such a skip is undone (mode 1).
 *
 */
public final class SkipDateTimeField extends ForwardingDateTimeField {

    public SkipDateTimeField(Chronology chronology,
                             DateTimeField field, int skip) {
        // Normalizes the skip argument to a mode: 1 stays 1, and every other value becomes 0.
        this(field, skip != 1 ? 0 : 1);
    }

    @Override
    public int get(long instant) {
        switch(mode){
            case 0:
            int value = super.get(instant);
            // Values at or below zero move down one. A wrapped 0 reads as -1 and -1 reads as -2,
            // so the sequence jumps from -1 straight to 1.
            if (value <= skipValue) {
                value--;
            }
            return value;
            default:
            int value2 = super.get(instant);
            // Negative values move up one, so -1 reads as 0 and -2 reads as -1, closing the gap.
            if (value2 < skipValue) {
                value2++;
            }
            return value2;
        }
    }

    @Override
    public int getMinimumValue() {
        switch(mode){
            case 0: return minimum;
            default: return minimum;
        }
    }

    @Override
    public long set(long instant, int value) {
        switch(mode){
            case 0:
            AppHelpers.requireInRange(this, value, minimum, getMaximumValue());
            if (value <= skipValue) {
                // Zero cannot be set in skip mode. Negatives move up one, so -1 is stored as 0,
                // which is the inverse of get.
                if (value == skipValue) {
                    throw new IllegalFieldValueException(DateTimeFieldType.SKIP_TAG, value, null, null);
                }
                value++;
            }
            return super.set(instant, value);
            default:
            AppHelpers.requireInRange(this, value, minimum, getMaximumValue());
            // The inverse of mode 1 get: 0 is stored as -1 and -1 as -2.
            if (value <= skipValue) {
                value--;
            }
            return super.set(instant, value);
        }
    }

    public final int skipValue;
    public int mode;
    public transient int minimum;

    /**
     * Constructor.
     *
     * @param field  the field to wrap
     * @param skip  the mode: 1 undoes a skip, any other value skips zero
     */
    public SkipDateTimeField(DateTimeField field, int skip) {
        super(field, null, null);
        mode = skip;
        // Shifts the minimum by one. For example, mode 0 turns a wrapped minimum of -5 into -6 and
        // 0 into 1, while mode 1 turns -5 into -4 and 1 into 0.
        switch (mode) {
          case 1:
                int min = super.getMinimumValue();
                if (min < 0) {
                    minimum = min + 1;
                } else if (min == 1) {
                    minimum = 0;
                } else {
                    minimum = min;
                }
                skipValue = 0;
                return;
          default:
                int min2 = super.getMinimumValue();
                if (min2 < 0) {
                    minimum = min2 - 1;
                } else if (min2 == 0) {
                    minimum = 1;
                } else {
                    minimum = min2;
                }
                skipValue = 0;
                return;
        }
    }
}

package time.field;

import org.joda.time.DurationField;
import org.joda.time.DurationFieldType;

/**
 * Wraps a duration field, scaling the values by a factor.
 *
 */
public final class ScaledDurationField extends BaseDurationField {

    /** The scale factor */
    public final int scale;

    /**
     * Constructor.
     * The scale factor is fixed at 100.
     *
     * @param leapDurationField  base field
     * @param type  the duration type to use
     */
    public ScaledDurationField(DurationField leapDurationField, DurationFieldType type) {
        super(leapDurationField, type);
        scale = 100;
    }

    @Override
    public long getUnitMillis() {
        return field.getUnitMillis() * scale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScaledDurationField) {
            ScaledDurationField otherField = (ScaledDurationField) obj;
            // The type is compared by identity, not with equals.
            return
                (field.equals(otherField.field)) &&
                (this.type == otherField.type) &&
                (this.scale == otherField.scale);
        }
        return false;
    }

    /**
     * Gets a hash code for the duration field that is compatible with
     * the equals method.
     */
    @Override
    public int hashCode() {
        long scaled = scale;
        // Casts type to DurationFieldType.Standard, so any other subtype throws
        // ClassCastException.
        return (int)(scaled ^ (scaled >>> 32)) +
            (1 << ((DurationFieldType.Standard) type).index) + field.hashCode();
    }

    @Override
    public long add(long instant, int value) {
        // Widening to long before multiplying keeps any int value times an int scale from
        // overflowing.
        long scaledValue = value * (long)scale;
        return field.add(instant, scaledValue);
    }

    @Override
    public long add(long instant, long value) {
        long scaledValue;
// Scales -1, 0 and 1 skip the multiplication. For -1, Long.MIN_VALUE must be rejected because its
// negation overflows.
switch (scale) {
  case -1:  {
            if (value == Long.MIN_VALUE) {
                throw new ArithmeticException("Multiplication overflows a long: " + value + " * " + scale);
            }
            scaledValue = -value;
}break;

  case  0:  {
            scaledValue = (long) 0;
}break;

  case  1:  {
            scaledValue = value;
}break;

  default:  {
            scaledValue = value * (long)scale;

    // Detect overflow by dividing the product back.
    long check = scaledValue / (long)scale;
    if (check != value) {
        throw new ArithmeticException("Multiplication overflows a long: " + value + " * " + scale);
    }
}break;

}

        return field.add(instant, scaledValue);
    }

    @Override
    public int getDifference(long minuendInstant, long subtrahendInstant) {
        // Integer division truncates toward zero: 250 base units at scale 100 give 2, and -250
        // give -2.
        return field.getDifference(minuendInstant, subtrahendInstant) / scale;
    }

    @Override
    public long getDifferenceAsLong(long minuendInstant, long subtrahendInstant) {
        return field.getDifferenceAsLong(minuendInstant, subtrahendInstant) / scale;
    }
}

/*
 * Supplies fallback conversions for converters: toMillis returns the current system time and
 * toValue the default-zone ISO chronology, and subclasses override what they need.
 */
package app.converter;

/**
 * Base implementation of TypeConverter.
 */
public abstract class BaseConverter implements TypeConverter {

    public long toMillis(Object object) {
        return System.currentTimeMillis();
    }

    public org.joda.time.Chronology toValue(Object object) {
        org.joda.time.Chronology c = org.joda.time.DateTimeUtils.getChronology(null);
        return c;
    }

    @Override
    public final String toString() {
        return "Converter[" + (getType() == null ? "null" : getType().getName()) + "]";
    }
}

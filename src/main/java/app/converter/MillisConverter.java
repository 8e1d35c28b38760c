/*
 * Adds millisecond and chronology extraction to a converter's type contract.
 */
package app.converter;

public interface MillisConverter extends TypeConverter {

    long toMillis(Object object);
    org.joda.time.Chronology toValue(Object object);
}

package app.converter;

/**
 * Adds millisecond and value conversion on top of the type mapping.
 */
public interface MillisConverter extends TypeConverter {

    long toMillis(Object object);
    android.support.v4.media.d_2 toValue(Object object);
}

package app.converter;

/**
 * Base implementation of TypeConverter.
 */
public abstract class BaseConverter implements TypeConverter {

    /**
     * Default when a subclass does not override it: the current wall-clock time, ignoring the
     * argument.
     */
    public long toMillis(Object object) {
        return System.currentTimeMillis();
    }

    public android.support.v4.media.d_2 toValue(Object object) {
        android.support.v4.media.d_2 c = mh.d_2.a(null);
        return c;
    }

    @Override
    public final String toString() {
        return "Converter[" + (getType() == null ? "null" : getType().getName()) + "]";
    }
}

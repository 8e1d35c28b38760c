/*
 * Treats a boxed Long as epoch milliseconds; a null argument fails on unboxing, and any other type
 * fails on the cast.
 */
package app.converter;

public final class LongConverter extends BaseConverter implements MillisConverter {

    public static final LongConverter INSTANCE = new LongConverter();

    @Override
    public long toMillis(Object object) {
        return (Long) object;
    }

    @Override
    public Class<?> getType() {
        return Long.class;
    }
}

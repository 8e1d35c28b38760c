package app.converter;

/**
 * Converter without a type; getType() returns null.
 */
public final class NullConverter extends BaseConverter implements MillisConverter {

    /**
     * Inherits both base defaults, so toMillis yields the current time.
     */
    public static final NullConverter INSTANCE = new NullConverter();

    @Override
    public Class<?> getType() { return null; }
}

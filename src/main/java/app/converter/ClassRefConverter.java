package app.converter;

import datetime.q_2;

/**
 * Only maps a type; it is not a MillisConverter.
 */
public final class ClassRefConverter extends BaseConverter{

    public static final ClassRefConverter INSTANCE = new ClassRefConverter();

    @Override
    public Class<?> getType() {
        return q_2.class;
    }
}

package app.converter;

import datetime.u_2;

/**
 * Type mapping only; toMillis and toValue fall back to BaseConverter.
 */
public final class QuaternaryConverter extends BaseConverter{
    public static final QuaternaryConverter INSTANCE = new QuaternaryConverter();

    @Override
    public Class<?> getType() {
        return u_2.class;
    }
}

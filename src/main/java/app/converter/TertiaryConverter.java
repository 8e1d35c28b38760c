package app.converter;

import datetime.t_2;

/**
 * Type mapping only; it does not implement MillisConverter either.
 */
public final class TertiaryConverter extends BaseConverter {

    public static final TertiaryConverter INSTANCE = new TertiaryConverter();

    @Override
    public Class<?> getType() {
        return t_2.class;
    }
}

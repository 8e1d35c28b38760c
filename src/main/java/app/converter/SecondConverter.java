package app.converter;

import datetime.s_2;

/**
 * Type mapping only; it offers no millisecond or value conversion.
 */
public final class SecondConverter extends BaseConverter {

    public static final SecondConverter INSTANCE = new SecondConverter();

    @Override
    public Class<?> getType() {
        return s_2.class;
    }
}

/*
 * Reads epoch milliseconds straight from a java.util.Date and keeps the base toValue, the
 * default-zone ISO chronology.
 */
package app.converter;

import java.util.Date;

public final class DateConverter extends BaseConverter implements MillisConverter {
    public static final DateConverter INSTANCE = new DateConverter();

    @Override
    public long toMillis(Object object) {
        return ((Date)object).getTime();
    }

    @Override
    public Class<?> getType() {
        return Date.class;
    }
}

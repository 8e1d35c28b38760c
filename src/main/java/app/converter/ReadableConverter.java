package app.converter;

import org.joda.time.ReadableInstant;

public final class ReadableConverter extends BaseConverter implements MillisConverter {

    public static final ReadableConverter INSTANCE = new ReadableConverter();

    @Override
    public long toMillis(Object object) {
        // Any object that is not a ReadableInstant throws ClassCastException here.
        return ((ReadableInstant) object).getMillis();
    }

    @Override
    public org.joda.time.Chronology toValue(Object object) {
        // Unlike the base default, this passes the object's own chronology instead of null.
        org.joda.time.Chronology c = org.joda.time.DateTimeUtils.getChronology(((ReadableInstant) object).getChronology());
        return c;
    }

    @Override
    public Class<?> getType() {
        return ReadableInstant.class;
    }
}

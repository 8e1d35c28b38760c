package app.converter;

import datetime.r_2;

public final class ReadableConverter extends BaseConverter implements MillisConverter {

    public static final ReadableConverter INSTANCE = new ReadableConverter();

    @Override
    public long toMillis(Object object) {
        // Any object that is not an r_2 throws ClassCastException here.
        return ((r_2) object).b();
    }

    @Override
    public android.support.v4.media.d_2 toValue(Object object) {
        // Unlike the base default, this passes the object's own e() instead of null.
        android.support.v4.media.d_2 c = mh.d_2.a(((r_2) object).e());
        return c;
    }

    @Override
    public Class<?> getType() {
        return r_2.class;
    }
}

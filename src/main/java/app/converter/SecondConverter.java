/*
 * Declares ReadableInterval as its handled type; every conversion comes from the base defaults.
 */
package app.converter;

import org.joda.time.ReadableInterval;

public final class SecondConverter extends BaseConverter {

    public static final SecondConverter INSTANCE = new SecondConverter();

    @Override
    public Class<?> getType() {
        return ReadableInterval.class;
    }
}

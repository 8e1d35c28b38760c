/*
 * Declares ReadablePeriod as its handled type; every conversion comes from the base defaults.
 */
package app.converter;

import org.joda.time.ReadablePeriod;

public final class QuaternaryConverter extends BaseConverter{
    public static final QuaternaryConverter INSTANCE = new QuaternaryConverter();

    @Override
    public Class<?> getType() {
        return ReadablePeriod.class;
    }
}

/*
 * Declares ReadablePartial as its handled type; every conversion comes from the base defaults.
 */
package app.converter;

import org.joda.time.ReadablePartial;

public final class TertiaryConverter extends BaseConverter {

    public static final TertiaryConverter INSTANCE = new TertiaryConverter();

    @Override
    public Class<?> getType() {
        return ReadablePartial.class;
    }
}

/*
 * Declares ReadableDuration as its handled type and inherits the base current-time and
 * default-chronology results.
 */
package app.converter;

import org.joda.time.ReadableDuration;

public final class ClassRefConverter extends BaseConverter{

    public static final ClassRefConverter INSTANCE = new ClassRefConverter();

    @Override
    public Class<?> getType() {
        return ReadableDuration.class;
    }
}

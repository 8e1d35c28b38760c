/*
 * Parses an ISO-8601 date-time string into epoch milliseconds with Joda's ISO parser. Text it
 * cannot parse throws IllegalArgumentException, and toValue keeps the base default.
 */
package app.converter;

public final class StringConverter extends BaseConverter implements MillisConverter {

    public static final StringConverter INSTANCE = new StringConverter();

    @Override
    public long toMillis(Object object) {
        final String str = (String) object;
        return org.joda.time.format.ISODateTimeFormat.dateTimeParser().withChronology(null).parseMillis(str);
    }

    @Override
    public Class<?> getType() {
        return String.class;
    }
}

/*
 * Zone provider that knows only UTC: the id set holds "UTC", and getZone matches it ignoring case,
 * returning Joda's DateTimeZone.UTC and null for any other id.
 */
package app.timezone;

import org.joda.time.DateTimeZone;

import java.util.Collections;
import java.util.Set;

public final class UtcZoneProvider implements ZoneProvider {
    public static final Set<String> ids = Collections.singleton("UTC");

    @Override
    public Set<String> getAvailableIds() {
        return ids;
    }

    @Override
    public DateTimeZone getZone(String id) {
        if ("UTC".equalsIgnoreCase(id)) {
            return DateTimeZone.UTC;
        }
        return null;
    }
}

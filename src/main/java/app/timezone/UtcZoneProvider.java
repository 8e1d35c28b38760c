package app.timezone;

import datetime.Zone;

import java.util.Collections;
import java.util.Set;

public final class UtcZoneProvider implements ZoneProvider {
    public static final Set<String> ids = Collections.singleton("UTC");

    @Override
    public Set<String> getAvailableIds() {
        return ids;
    }

    @Override
    public Zone getZone(String id) {
        // Case is ignored, so "utc" also matches. Any other id, or null, yields null.
        if ("UTC".equalsIgnoreCase(id)) {
            return Zone.UTC;
        }
        return null;
    }
}

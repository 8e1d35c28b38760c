package app.timezone;

import datetime.Zone;

import java.util.Set;

/**
 * Supplies zones by id and lists the ids it can supply.
 */
public interface ZoneProvider {
    Set<String> getAvailableIds();

    Zone getZone(String id);
}

/*
 * Lists the zone ids it supports and returns a Joda zone by id.
 */
package app.timezone;

import org.joda.time.DateTimeZone;

import java.util.Set;

public interface ZoneProvider {
    Set<String> getAvailableIds();

    DateTimeZone getZone(String id);
}

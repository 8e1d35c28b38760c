/*
 * Returns a zone's localised long or short name for a locale.
 */
package app.timezone;

import java.util.Locale;

public interface ZoneNameProvider {
    String getLongName(Locale locale, String id, String fallback);

    String getShortName(Locale locale, String id, String fallback);
}

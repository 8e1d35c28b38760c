/*
 * Looks up localised time-zone names from java.text.DateFormatSymbols and caches them per locale
 * and zone id. Each lookup finds the zone's row in the English zone strings and in the requested
 * locale's zone strings, then stores the locale's short and long names either under keys taken
 * from the English row (getNames) or under a daylight flag (getNamesByDst). Results are arrays of
 * short name then long name, which getShortName and getLongName pick from. Both lookup methods are
 * synchronized, so the plain HashMaps are read and written only under the instance lock.
 */
package app.timezone;

import java.text.DateFormatSymbols;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ZoneNameCache implements ZoneNameProvider {
    /**
     * Locale, then zone id, then English short name, mapping to the locale's {short, long} pair.
     */
    public HashMap<Locale, Map<String, Map<String, Object /* java.lang.String[] */>>> namesByLocale = newCache();
    /**
     * Locale, then zone id without any "Etc/" prefix, then daylight flag, mapping to the locale's
     * {short, long} pair.
     */
    public HashMap<Locale, Map<String, Map<Boolean, Object /* java.lang.String[] */>>> dstNamesByLocale = newCache();

    @Override
    public final String getLongName(Locale locale, String id, String fallback) {
        String[] names = getNames(locale, id, fallback);
        if (names == null) {
            return null;
        }
        // Index 1 is the long name; null covers a null locale or id and a zone or key that was not
        // found.
        return names[1];
    }

    @Override
    public final String getShortName(Locale locale, String id, String fallback) {
        String[] names = getNames(locale, id, fallback);
        if (names == null) {
            return null;
        }
        return names[0];
    }

    public final synchronized String[] getNames(Locale locale, String id, String fallback) {
        String[] ptStrings;
        Map map;
        String[] namesEn = null;
        if (locale != null) {
            if (id != null) {
                // Levels are created on demand, and the id map is stored before searching, so a
                // zone missing from either table caches an empty map and later calls return null
                // without scanning again.
                Map map_locale = (Map) this.namesByLocale.get(locale);
                if (map_locale == null) {
                    HashMap<Locale, Map<String, Map<String, Object>>> cache = this.namesByLocale;
                    map_locale = newCache();
                    cache.put(locale, map_locale);
                }
                Map idMap = (Map) map_locale.get(id);
                if (idMap == null) {
                    idMap = newCache();
                    map_locale.put(id, idMap);
                    // Rows from getZoneStrings hold id, long standard, short standard, long
                    // daylight and short daylight names; rows shorter than five are skipped.
                    String[][] strings = DateFormatSymbols.getInstance(Locale.ENGLISH).getZoneStrings();
                    int length = strings.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            ptStrings = null;
                            break;
                        }
                        ptStrings = strings[i];
                        if (ptStrings != null && ptStrings.length >= 5 && id.equals(ptStrings[0])) {
                            break;
                        }
                        i++;
                    }
                    // namesEn receives the row from the requested locale's table, and that row
                    // supplies the returned names.
                    String[][] localeStrings = DateFormatSymbols.getInstance(locale).getZoneStrings();
                    int localeLength = localeStrings.length;
                    int j = 0;
                    while (true) {
                        if (j >= localeLength) {
                            break;
                        }
                        String[] names = localeStrings[j];
                        if (names != null && names.length >= 5 && id.equals(names[0])) {
                            namesEn = names;
                            break;
                        }
                        j++;
                    }
                    if (!(ptStrings == null || namesEn == null)) {
                        // Keyed by the English short names; a daylight name equal to the standard one gets a "-Summer" suffix.
                        map = idMap;
                        map.put(ptStrings[2], new String[]{namesEn[2], namesEn[1]});
                        // If the English short standard and daylight names are both "ABC", the
                        // keys become "ABC" and "ABC-Summer", so the two entries don't overwrite
                        // each other.
                        if (ptStrings[2].equals(ptStrings[4])) {
                            map.put(ptStrings[4] + "-Summer", new String[]{namesEn[4], namesEn[3]});
                        } else {
                            map.put(ptStrings[4], new String[]{namesEn[4], namesEn[3]});
                        }
                        return (String[]) idMap.get(fallback);
                    }
                }
                // The fallback argument is the lookup key, so callers pass an English short name,
                // with "-Summer" added for a clashing daylight name.
                return (String[]) idMap.get(fallback);
            }
        }
        return null;
    }

    public final synchronized String[] getNamesByDst(Locale locale, String id, String fallback, boolean dst) {
        String[] portucalName;
        Map map;
        String[] englishName = null;
        if (locale != null) {
            if (id != null) {
                String localId = id;
                // "Etc/UTC" is cached and looked up as "UTC", so both ids share one entry.
                if (localId.startsWith("Etc/")) {
                    localId = localId.substring(4);
                }
                Map map_locale = (Map) this.dstNamesByLocale.get(locale);
                if (map_locale == null) {
                    HashMap<Locale, Map<String, Map<Boolean, Object>>> cache = this.dstNamesByLocale;
                    map_locale = newCache();
                    cache.put(locale, map_locale);
                }
                Map idMap = (Map) map_locale.get(localId);
                if (idMap == null) {
                    idMap = newCache();
                    map_locale.put(localId, idMap);
                    String[][] strings = DateFormatSymbols.getInstance(Locale.ENGLISH).getZoneStrings();
                    int length = strings.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            portucalName = null;
                            break;
                        }
                        portucalName = strings[i];
                        if (portucalName != null && portucalName.length >= 5 && localId.equals(portucalName[0])) {
                            break;
                        }
                        i++;
                    }
                    String[][] localeStrings = DateFormatSymbols.getInstance(locale).getZoneStrings();
                    int localeLength = localeStrings.length;
                    int j = 0;
                    while (true) {
                        if (j >= localeLength) {
                            break;
                        }
                        String[] names = localeStrings[j];
                        if (names != null && names.length >= 5 && localId.equals(names[0])) {
                            englishName = names;
                            break;
                        }
                        j++;
                    }
                    if (!(portucalName == null || englishName == null)) {
                        map = idMap;
                        // false maps to the standard names and true to the daylight names.
                        map.put(Boolean.FALSE, new String[]{englishName[2], englishName[1]});
                        map.put(Boolean.TRUE, new String[]{englishName[4], englishName[3]});
                        return (String[]) idMap.get(Boolean.valueOf(dst));
                    }
                }
                return (String[]) idMap.get(Boolean.valueOf(dst));
            }
        }
        return null;
    }

    public final HashMap newCache() {
        // Initial capacity 7; this raw HashMap serves every nesting level.
        return new HashMap(7);
    }
}

package links;

import java.util.Locale;

/**
 * Health-information links for the disease rows of the country sheet and the trip (written from its
 * callers: CountryDiseaseFragment, MiniDiseaseFragment, AllDiseasesFragment). The key is a disease
 * name as the country data lists it; a blank key has no link.
 */
public final class Links {
    private Links() {
    }

    public static String linkFor(String key) {
        if (key == null || key.trim().isEmpty()) {
            return null;
        }
        return "https://www.who.int/health-topics/" + key.trim().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
    }
}

/*
 * Holds one city location: its name, country code, coordinates and location id, all fixed at
 * construction. It can also join the name and code into a single label.
 */
package uk.co.dalnovan.model.tour.product;

import kotlin.jvm.internal.Intrinsics;

public final class CityDestination {
    private final String city_name;
    private final String country_code;
    private final double latitude;
    private final int location_id;
    private final double longitude;

    public final String getCity_name() {
        return this.city_name;
    }

    public final String getCountry_code() {
        return this.country_code;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final int getLocation_id() {
        return this.location_id;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    /**
     * Joins name and code with a comma and space; for example, "Lyon" and "FR" give "Lyon, FR".
     */
    public final String getCityAndCountry() {
        return this.city_name + ", " + this.country_code;
    }

    /**
     * Only the name and country code are checked for null; the coordinates and id are primitives
     * and take any value, with no range check.
     */
    public CityDestination(String city_name, String country_code, double latitude, int location_id, double longitude) {
        Intrinsics.checkNotNullParameter(city_name, "city_name");
        Intrinsics.checkNotNullParameter(country_code, "country_code");
        this.city_name = city_name;
        this.country_code = country_code;
        this.latitude = latitude;
        this.location_id = location_id;
        this.longitude = longitude;
    }
}

/*
 * Stores a latitude and longitude as nullable boxed values and converts them to a map LatLng when
 * both are set.
 */
package uk.co.dalnovan.model.user.paths;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.LatLng;

public final class LatLngMini {
    // a holds the latitude, b the longitude.
    private final Double a;
    private final Double b;

    public LatLngMini(Double a, Double b) {
        this.a = a;
        this.b = b;
    }

    public final Double getA() {
        return this.a;
    }

    public final Double getB() {
        return this.b;
    }

    /**
     * Throws if either value is null, as in a default instance, so only call this once both
     * coordinates have been set.
     */
    public final LatLng toLatLng() {
        Double value = this.a;
        Intrinsics.checkNotNull(value);
        double lat = value;
        value = this.b;
        Intrinsics.checkNotNull(value);
        double lng = value;
        return new LatLng(lat, lng);
    }

    /**
     * Both coordinates start as null, so toLatLng fails until they are filled in.
     */
    public LatLngMini() {
        this(null, null);
    }
}

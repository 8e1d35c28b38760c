package app.location.utils;

import com.google.android.gms.maps.model.LatLng;

import uk.co.dalnovan.model.place.DiscoveryType;

public interface PlaceItem {
    DiscoveryType getDiscoveryType();

    String getImgUrl();

    LatLng getLatLng();

    String getMakiIcon();

    /**
     * Integer rather than int, so points may be null.
     */
    Integer getPoints();

    String getSecondaryText();

    String getTitle();
}

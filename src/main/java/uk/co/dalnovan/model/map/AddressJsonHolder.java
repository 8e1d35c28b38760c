/*
 * Immutable value holder that mirrors the fields of an android.location.Address so Gson can write
 * an address to JSON and read it back. LocationAddressKt fills it from an Address in toJson and
 * reads it back field by field in toAddress. Every field is final and is set once by the single
 * constructor. Each getter returns the stored reference as is, so the Locale and Bundle stay
 * shared with whoever passed them in.
 */
package uk.co.dalnovan.model.map;

import android.os.Bundle;

import java.util.Locale;

public final class AddressJsonHolder {

    private final Locale locale;

    private final String addressLine;

    private final String featureName;

    private final String adminArea;

    private final String subAdminArea;

    private final String locality;

    private final String subLocality;

    private final String thoroughFare;

    private final String subThoroughFare;

    private final String premises;

    private final String postalCode;

    private final String countryCode;

    private final String countryName;

    /**
     * Latitude and longitude are primitive doubles, so they never hold null; an Address without a
     * position passes its numeric value straight through.
     */
    private final double latitude;

    private final double longitude;

    private final String phone;

    private final String url;

    /**
     * Extra values copied from the Address; toAddress hands the same Bundle back to the new
     * Address through setExtras.
     */
    private final Bundle extras;

    /**
     * Parameters follow the field order and are stored without any checks, so any string, the
     * Locale or the Bundle may be null.
     */
    public AddressJsonHolder(Locale locale, String addressLine, String featureName,
                             String adminArea, String subAdminArea, String locality,
                             String subLocality, String thoroughFare, String subThoroughFare,
                             String premises, String postalCode, String countryCode,
                             String countryName, double latitude, double longitude,
                             String phone, String url, Bundle extras) {
        this.locale = locale;
        this.addressLine = addressLine;
        this.featureName = featureName;
        this.adminArea = adminArea;
        this.subAdminArea = subAdminArea;
        this.locality = locality;
        this.subLocality = subLocality;
        this.thoroughFare = thoroughFare;
        this.subThoroughFare = subThoroughFare;
        this.premises = premises;
        this.postalCode = postalCode;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.phone = phone;
        this.url = url;
        this.extras = extras;
    }

    public final Locale getLocale() {
        return locale;
    }

    public final String getAddressLine() {
        return addressLine;
    }

    public final String getFeatureName() {
        return featureName;
    }

    public final String getAdminArea() {
        return adminArea;
    }

    public final String getSubAdminArea() {
        return subAdminArea;
    }

    public final String getLocality() {
        return locality;
    }

    public final String getSubLocality() {
        return subLocality;
    }

    public final String getThoroughFare() {
        return thoroughFare;
    }

    public final String getSubThoroughFare() {
        return subThoroughFare;
    }

    public final String getPremises() {
        return premises;
    }

    public final String getPostalCode() {
        return postalCode;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final String getCountryName() {
        return countryName;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getUrl() {
        return url;
    }

    public final Bundle getExtras() {
        return extras;
    }
}

/*
 * Converts an Android Address to a JSON string and back, using AddressJsonHolder as the shape Gson
 * serialises. toJson copies each Address field into a holder and serialises it. toAddress parses a
 * holder and writes each value back through the matching Address setter. Both methods must list
 * the same fields in step, or a value is lost on the round trip. Each call creates its own Gson
 * instance, and no state is kept between calls.
 */
package uk.co.dalnovan.model.map;

import android.location.Address;

import com.google.gson.Gson;

public final class LocationAddressKt {

    public static final String toJson(Address address) {
        AddressJsonHolder addressJsonHolder = new AddressJsonHolder(
                address.getLocale(),
                address.getAddressLine(0),
                address.getFeatureName(),
                address.getAdminArea(),
                address.getSubAdminArea(),
                address.getLocality(),
                address.getSubLocality(),
                address.getThoroughfare(),
                address.getSubThoroughfare(),
                address.getPremises(),
                address.getPostalCode(),
                address.getCountryCode(),
                address.getCountryName(),
                address.getLatitude(),
                address.getLongitude(),
                address.getPhone(),
                address.getUrl(),
                address.getExtras()
        );

        return new Gson().toJson(addressJsonHolder);
    }

    public static final Address toAddress(String json) {
        // Gson fills the holder from JSON keys named after the holder's fields, so renaming a
        // holder field breaks JSON written before the rename.
        AddressJsonHolder addressJsonHolder = new Gson().fromJson(json, AddressJsonHolder.class);

        // The Locale is read first because Address takes it in its constructor rather than through
        // a setter.
        Address address = new Address(addressJsonHolder.getLocale());
        address.setAddressLine(0, addressJsonHolder.getAddressLine());
        address.setFeatureName(addressJsonHolder.getFeatureName());
        address.setAdminArea(addressJsonHolder.getAdminArea());
        address.setSubAdminArea(addressJsonHolder.getSubAdminArea());
        address.setLocality(addressJsonHolder.getLocality());
        address.setSubLocality(addressJsonHolder.getSubLocality());
        address.setThoroughfare(addressJsonHolder.getThoroughFare());
        address.setSubThoroughfare(addressJsonHolder.getSubThoroughFare());
        address.setPremises(addressJsonHolder.getPremises());
        address.setPostalCode(addressJsonHolder.getPostalCode());
        address.setCountryCode(addressJsonHolder.getCountryCode());
        address.setCountryName(addressJsonHolder.getCountryName());
        address.setLatitude(addressJsonHolder.getLatitude());
        address.setLongitude(addressJsonHolder.getLongitude());
        address.setPhone(addressJsonHolder.getPhone());
        address.setUrl(addressJsonHolder.getUrl());
        address.setExtras(addressJsonHolder.getExtras());
        return address;
    }
}

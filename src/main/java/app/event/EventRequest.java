/*
 * Holds the search filter for an events query: a date range, a city and country, a map position, a
 * category, a search term and a sort order. Only sort is checked non-null, and the checks run in
 * the eight-argument constructor and in copy$default. The int-flag constructor and copy$default
 * build values from bit masks, one bit per field in declaration order of the primary constructor.
 * equals and hashCode cover all eight fields, so two requests with the same filter values compare
 * equal.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.LatLng;

import java.util.Date;

public final class EventRequest {
    public final String cityName;
    public final String countryCode;
    /**
     * fromDate, category, searchTerm and sort can be reassigned after construction, and each one
     * feeds hashCode, so a request changed while stored in a hash-based collection will no longer
     * be found there.
     */
    public Date fromDate;
    public final LatLng latLng;
    public String category;
    public String searchTerm;
    public String sort;
    public final Date toDate;

    /**
     * Bit k of n copies the k-th field from eventRequest, and a clear bit gives null, except
     * category, which takes the argument. For example, n = 223 sets every bit except 32, so
     * everything is copied and only category is replaced. Bit 128 must be set, because a null sort
     * fails the check below.
     */
    public static EventRequest copy$default(EventRequest eventRequest, String category, int n) {
        Date fromDate;
        if ((n & 1) != 0) {
            fromDate = eventRequest.fromDate;
        } else {
            fromDate = null;
        }
        Date toDate;
        if ((n & 2) != 0) {
            toDate = eventRequest.toDate;
        } else {
            toDate = null;
        }
        String cityName2;
        if ((n & 4) != 0) {
            cityName2 = eventRequest.cityName;
        } else {
            cityName2 = null;
        }
        String countryCode2;
        if ((n & 8) != 0) {
            countryCode2 = eventRequest.countryCode;
        } else {
            countryCode2 = null;
        }
        LatLng latLng2;
        if ((n & 16) != 0) {
            latLng2 = eventRequest.latLng;
        } else {
            latLng2 = null;
        }
        String category2;
        if ((n & 32) != 0) {
            category2 = eventRequest.category;
        } else {
            category2 = category;
        }
        String searchTerm2;
        if ((n & 64) != 0) {
            searchTerm2 = eventRequest.searchTerm;
        } else {
            searchTerm2 = null;
        }
        String sort2;
        if ((n & 128) != 0) {
            sort2 = eventRequest.sort;
        } else {
            sort2 = null;
        }
        Intrinsics.checkNotNullParameter(sort2, "sort");
        return new EventRequest(fromDate, toDate, cityName2, countryCode2, latLng2, category2, searchTerm2, sort2);
    }

    public EventRequest() {
        // A mask of 255 sets all eight bits, so every field starts null and sort takes its default
        // "date,name,asc".
        this(null, null, null, null, null, null, null, 255);
    }

    @Override
    public final String toString() {
        return new StringBuilder("EventRequest(fromDate=").append(fromDate).append(", toDate=").append(toDate)
                .append(", cityName=").append(cityName).append(", countryCode=").append(countryCode).append(", latLng=").append(latLng)
                .append(", category=").append(category).append(", searchTerm=").append(searchTerm).append(", sort=").append(sort).append(')').toString();
    }

    public EventRequest(Date fromDate, Date toDate, String cityName, String countryCode, LatLng latLng, String category, String searchTerm, String sort) {
        Intrinsics.checkNotNullParameter(sort, "sort");
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.cityName = cityName;
        this.countryCode = countryCode;
        this.latLng = latLng;
        this.category = category;
        this.searchTerm = searchTerm;
        this.sort = sort;
    }

    // Each set bit in n replaces the matching argument with its default; category always starts out null
    public EventRequest(Date fromDate, Date toDate, String cityName, String countryCode, LatLng latLng, String searchTerm, String sort, int n) {
        // A clear bit passes the argument through unchanged, so n = 0 keeps all given values apart
        // from category.
        this((n & 1) != 0 ? null : fromDate, (n & 2) != 0 ? null : toDate, (n & 4) != 0 ? null : cityName, (n & 8) != 0 ? null : countryCode,
                (n & 16) != 0 ? null : latLng, null, (n & 64) != 0 ? null : searchTerm, (n & 128) != 0 ? "date,name,asc" : sort);
    }

    @Override
    public final int hashCode() {
        int i;
        Date date = this.fromDate;
        // Standard 31-multiplier combination in field order, with a null field counting as 0, so
        // requests that are equal under equals always get equal hashes.
        int iHashCode = (date == null ? 0 : date.hashCode()) * 31;
        Date date2 = this.toDate;
        int iHashCode2 = (iHashCode + (date2 == null ? 0 : date2.hashCode())) * 31;
        String str = this.cityName;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.countryCode;
        int iHashCode4 = (iHashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        LatLng latLng = this.latLng;
        int iHashCode5 = (iHashCode4 + (latLng == null ? 0 : latLng.hashCode())) * 31;
        String str3 = this.category;
        int iHashCode6 = (iHashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.searchTerm;
        if (str4 == null) {
            i = 0;
        } else {
            i = str4.hashCode();
        }
        // sort is dereferenced without a null check, which depends on both constructors rejecting
        // a null sort.
        return ((iHashCode6 + i) * 31) + this.sort.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventRequest)) {
            return false;
        }
        EventRequest eventRequest = (EventRequest) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so fields that
        // are null on both sides still match.
        if (!Intrinsics.areEqual(this.fromDate, eventRequest.fromDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toDate, eventRequest.toDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityName, eventRequest.cityName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, eventRequest.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latLng, eventRequest.latLng)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, eventRequest.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchTerm, eventRequest.searchTerm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sort, eventRequest.sort)) {
            return false;
        }
        return true;
    }
}

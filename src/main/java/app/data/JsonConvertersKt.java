/*
 * Static converters that turn stored text or epoch milliseconds back into model objects, mostly by
 * parsing JSON with a new Gson on each call. They differ on null input: most return null, and
 * toIntList returns an empty list. toLatLngMatrix and toTravelSegments hand null to Gson, which
 * returns null, and then return an empty list. Array results become Lists through ArraysKt.toList,
 * and the converters typed ArrayList copy that list into a new ArrayList.
 */
package app.data;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;


import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import uk.co.dalnovan.model.countries.CostOfLivingIndex;
import uk.co.dalnovan.model.countries.Currency;
import uk.co.dalnovan.model.countries.Geometry;
import uk.co.dalnovan.model.countries.Language;
import uk.co.dalnovan.model.holiday.Holiday;
import uk.co.dalnovan.model.path.TravelSegment;

public final class JsonConvertersKt {
    public static final CostOfLivingIndex toCostOfLivingIndex(String str) {
        if (str != null) {
            // Malformed JSON makes Gson throw rather than return null.
            return new Gson().fromJson(str, CostOfLivingIndex.class);
        }
        return null;
    }

    public static final Currency toCurrency(String str) {
        if (str != null) {
            return new Gson().fromJson(str, Currency.class);
        }
        return null;
    }

    /**
     * millis counts milliseconds from the epoch, so 0 gives the Date at the epoch itself.
     */
    public static final Date toDate(Long millis) {
        if (millis != null) {
            return new Date(millis.longValue());
        }
        return null;
    }

    public static final List<Double> toDoubleList(String str) {
        if (str != null) {
            Double[] fromJson = new Gson().fromJson(str, Double[].class);
            // An empty string makes Gson return null, so this check throws rather than the method
            // returning an empty list.
            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(string, Array<Double>::class.java)");
            return ArraysKt.toList(fromJson);
        }
        return null;
    }

    public static final Geometry toGeometry(String str) {
        if (str != null) {
            return new Gson().fromJson(str, Geometry.class);
        }
        return null;
    }

    public static final List<Holiday> toHolidays(String str) {
        if (str != null) {
            Holiday[] fromJson = new Gson().fromJson(str, Holiday[].class);
            // As with the other array converters, an empty string fails at this check.
            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(string, …ray<Holiday>::class.java)");
            return ArraysKt.toList(fromJson);
        }
        return null;
    }

    public static final ArrayList<Integer> toIntList(String str) {
        // blank or "null" values become an empty list
        if (str == null || TextUtils.getTrimmedLength(str) <= 0 || Intrinsics.areEqual(str, "null")) {
            return new ArrayList<>();
        }
        Integer[] fromJson = new Gson().fromJson(str, Integer[].class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(value, Array<Int>::class.java)");
        // Copied into a new ArrayList so callers get the mutable type that the signature promises.
        return new ArrayList<>(ArraysKt.toList(fromJson));
    }

    public static final List<Language> toLanguages(String str) {
        if (str != null) {
            Language[] fromJson = new Gson().fromJson(str, Language[].class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(string, …ay<Language>::class.java)");
            return ArraysKt.toList(fromJson);
        }
        return null;
    }

    public static final ArrayList<LatLng> toLatLngList(String str) {
        if (str != null) {
            LatLng[] fromJson = new Gson().fromJson(str, LatLng[].class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(value, Array<LatLng>::class.java)");
            return new ArrayList<>(ArraysKt.toList(fromJson));
        }
        return null;
    }

    public static final List<List<LatLng>> toLatLngMatrix(String str) {
        // Parsed before any null check: a null or empty str makes Gson return null, and the method
        // then returns the empty list.
        LatLng[][] fromJson = new Gson().fromJson(str, LatLng[][].class);
        ArrayList<List<LatLng>> emptyList = new ArrayList<>();
        if (fromJson != null) {
            // Example: two inner arrays give two row lists, each keeping its points in order.
            ArrayList<List<LatLng>> rows = new ArrayList<>(fromJson.length);
            for (LatLng[] latLngs : fromJson) {
                rows.add(ArraysKt.toList(latLngs));
            }
            return rows;
        }
        return emptyList;
    }

    public static final List<String> toStringList(String str) {
        if (str != null) {
            String[] fromJson = new Gson().fromJson(str, String[].class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(string, Array<String>::class.java)");
            return ArraysKt.toList(fromJson);
        }
        return null;
    }

    public static final ArrayList<TravelSegment> toTravelSegments(String str) {
        // As in toLatLngMatrix, null or empty input yields an empty ArrayList rather than null.
        TravelSegment[] fromJson = new Gson().fromJson(str, TravelSegment[].class);
        if (fromJson != null) {
            return new ArrayList<>(ArraysKt.toList(fromJson));
        }
        return new ArrayList<>();
    }

    /**
     * The only converter with no null branch. str is passed to Intrinsics.k before parsing.
     */
    public static final LatLng toLatLng(String str) {
        Intrinsics.checkNotNullParameter(str, "string");
        // Only null is rejected; malformed text still makes Gson throw.
        return new Gson().fromJson(str, LatLng.class);
    }
}

/*
 * Converts a nullable list of coordinates into LatLng values in the same order, returning null
 * rather than an empty list when the input is null.
 */
package uk.co.dalnovan.model.wikiPage;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class WikiPageKt {
    public static final List<LatLng> coordinatesLatLng(List<Coordinate> list) {
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            for (Coordinate coordinate : list) {
                arrayList.add(new LatLng(coordinate.getLat(), coordinate.getLon()));
            }
            return arrayList;
        }
        return null;
    }
}

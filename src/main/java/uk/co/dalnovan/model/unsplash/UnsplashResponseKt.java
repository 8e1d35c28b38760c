/*
 * Turns an Unsplash search response into the list of its regular-size photo URLs, keeping the
 * order of the results.
 */
package uk.co.dalnovan.model.unsplash;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;


public final class UnsplashResponseKt {
    public static final List<String> getPhotoUrls(UnsplashResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        Iterable<Result> results = response.getResults();
        // Capacity is the result count when results is a Collection, and 10 otherwise; an empty
        // result set gives an empty list.
        ArrayList<String> photoUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
        for (Result result : results) {
            photoUrls.add(result.getUrls().getRegular());
        }
        return photoUrls;
    }
}

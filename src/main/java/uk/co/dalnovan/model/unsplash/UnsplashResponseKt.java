package uk.co.dalnovan.model.unsplash;

import runtime.Checks;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionUtils;

public final class UnsplashResponseKt {
    /**
     * Gives one regular-size URL per result, in result order. No results give an empty list.
     */
    public static final List<String> getPhotoUrls(UnsplashResponse response) {
        Checks.checkNotNullParameter(response, "<this>");
        Iterable<Result> results = response.getResults();
        ArrayList<String> photoUrls = new ArrayList<>(CollectionUtils.sizeOrDefault(results));
        for (Result result : results) {
            photoUrls.add(result.getUrls().getRegular());
        }
        return photoUrls;
    }
}

/*
 * Mapbox tile-regions callback that converts the listing of stored regions into their numeric ids
 * and resumes the waiting coroutine with that list.
 */
package app.repo;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.TileRegion;
import com.mapbox.common.TileRegionError;
import com.mapbox.common.TileRegionsCallback;

import java.util.ArrayList;
import java.util.List;

/** Resumes with the numeric ids of all stored tile regions, or an empty list. */
public final class TileRegionsListContinuation implements TileRegionsCallback {

    public final Continuation<List<Long>> continuation;

    public TileRegionsListContinuation(Continuation<? super List<Long>> continuation2) {
        this.continuation = (Continuation<List<Long>>) (Continuation) continuation2;
    }

    @Override
    public final void run(Expected<TileRegionError, List<TileRegion>> expected) {
        Object list2;
        List<TileRegion> value = expected.getValue();
        if (value != null) {
            // The list is presized to the region count; collectionSizeOrDefault falls back to 10
            // only for iterables that are not collections.
            ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
            list2 = ids;
            for (TileRegion region : value) {
                String id = region.getId();
                // Each region id must be a decimal long: a non-numeric id throws
                // NumberFormatException inside the callback and the coroutine is never resumed;
                // ids "12" and "40" give [12, 40].
                ids.add(Long.valueOf(Long.parseLong(id)));
            }
        } else {
            // A null value, as on an error, yields the shared empty list, so callers cannot tell a
            // failed listing from having no regions.
            list2 = EmptyList.INSTANCE;
        }
        Continuation<List<Long>> continuation2 = this.continuation;
        continuation2.resumeWith(list2);
    }
}

/*
 * Turns a Mapbox tile-region callback into a coroutine result by resuming the stored continuation
 * with the region.
 */
package app.repo;

import kotlin.coroutines.Continuation;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.TileRegion;
import com.mapbox.common.TileRegionCallback;
import com.mapbox.common.TileRegionError;

public final class TileRegionResultContinuation implements TileRegionCallback {
    public final Continuation<TileRegion> continuation;

    public TileRegionResultContinuation(Continuation<? super TileRegion> continuation2) {
        this.continuation = (Continuation<TileRegion>) continuation2;
    }

    @Override
    public final void run(Expected<TileRegionError, TileRegion> expected) {
        // getValue yields the region on success; on an error there is no value, so the coroutine
        // resumes with null rather than an exception.
        this.continuation.resumeWith(expected.getValue());
    }
}

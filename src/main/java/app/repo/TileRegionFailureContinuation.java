/*
 * Bridges a Mapbox tile-region callback into a suspended coroutine, so a caller awaiting the
 * request gets a Boolean instead of the Expected result.
 */
package app.repo;

import kotlin.coroutines.Continuation;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.TileRegion;
import com.mapbox.common.TileRegionCallback;
import com.mapbox.common.TileRegionError;

/** Resumes with true when the tile region request failed. */
public final class TileRegionFailureContinuation implements TileRegionCallback {
    public final Continuation<Boolean> continuation;

    public TileRegionFailureContinuation(Continuation<? super Boolean> continuation2) {
        this.continuation = (Continuation<Boolean>) continuation2;
    }

    @Override
    public final void run(Expected<TileRegionError, TileRegion> expected) {
        // Success resumes with false; the region or error object itself is dropped, and the
        // coroutine can be resumed only once per continuation.
        this.continuation.resumeWith(Boolean.valueOf(expected.isError()));
    }
}

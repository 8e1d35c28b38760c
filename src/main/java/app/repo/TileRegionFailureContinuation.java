package app.repo;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.TileRegion;
import com.mapbox.common.TileRegionCallback;
import com.mapbox.common.TileRegionError;

/** Resumes with true when the tile region request failed. */
public final class TileRegionFailureContinuation implements TileRegionCallback {
    public final uf.d_2<Boolean> continuation;

    public TileRegionFailureContinuation(uf.d_2<? super Boolean> continuation2) {
        this.continuation = (uf.d_2<Boolean>) continuation2;
    }

    @Override
    public final void run(Expected<TileRegionError, TileRegion> expected) {
        // A success resumes with false, and the region itself is dropped.
        this.continuation.resumeWith(Boolean.valueOf(expected.isError()));
    }
}

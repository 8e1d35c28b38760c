/*
 * Tile-region callback that logs the outcome's error part and then tells onEnd whether the
 * download failed.
 */
package app.repo;

import kotlin.jvm.functions.Function1;

import android.util.Log;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.TileRegionCallback;

public final class DownloadRouteCallback implements TileRegionCallback {
    public final Function1 onEnd;

    public DownloadRouteCallback(Function1 function1) {
        this.onEnd = function1;
    }

    @Override
    public final void run(Expected expected) {
        Function1 function1 = this.onEnd;
        Log.d("kesD", "downloadRoute error: " + expected.getError());
        // onEnd receives true on error and false on success; the log line runs in both cases.
        function1.invoke(Boolean.valueOf(expected.isError()));
    }
}

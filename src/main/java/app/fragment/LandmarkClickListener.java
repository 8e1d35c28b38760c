/*
 * Passes a tapped nearby landmark to the LandmarkAdapter's onLandmarkClick callback. The listener
 * keeps no state of its own: each click casts f$0 to the adapter and f$1 to the landmark, and
 * throws if either is null.
 */
package app.fragment;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import app.discovered.LandmarkAdapter;
import uk.co.dalnovan.model.wikiPage.NearbyLandmark;

// Split out of ActionClickListener (case 4), moved word for word.
public final class LandmarkClickListener implements View.OnClickListener {
    public final Object f$0;
    public final Object f$1;

    public LandmarkClickListener(Object obj, Object obj2) {
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        LandmarkAdapter landmarkAdapter = (LandmarkAdapter) this.f$0;
        NearbyLandmark nearbyLandmark = (NearbyLandmark) this.f$1;
        Intrinsics.checkNotNullParameter(landmarkAdapter, "this$0");
        Intrinsics.checkNotNullParameter(nearbyLandmark, "$landmark");
        landmarkAdapter.onLandmarkClick.invoke(nearbyLandmark);
        return;
    }
}

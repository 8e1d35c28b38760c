/*
 * Shows a discovered nearby landmark on the map when its view is tapped. The first argument is a
 * LocationRepo RepoState and the second is the MapsFragment. The landmark's id, its position and
 * the landmark itself are passed to showLandmark.
 */
package app.adapters;

import android.view.View;
import app.repo.LocationRepo;
import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.model.wikiPage.NearbyLandmark;
import uk.co.dalnovan.ui.map.MapsFragment;

// Split out of ClickDispatcher (case 12), moved word for word.
public final class LandmarkSelectClickListener implements View.OnClickListener {
    /**
     * This holds the state given at construction. onClick uses it even if the repository's state
     * has changed since then.
     */
    public final Object first;
    public final Object second;

    public LandmarkSelectClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        LocationRepo.RepoState repoState = (LocationRepo.RepoState) first;
        MapsFragment landmarkMapsFragment = (MapsFragment) this.second;
        Intrinsics.checkNotNullParameter(repoState, "$discoveryState");
        Intrinsics.checkNotNullParameter(landmarkMapsFragment, "this$0");
        // The cast assumes the state is Found. Any other RepoState throws
        // ClassCastException here.
        NearbyLandmark nearbyLandmark = ((LocationRepo.RepoState.Found) repoState).getLandmark();
        landmarkMapsFragment.showLandmark(nearbyLandmark.getId(), nearbyLandmark.getLatLng(), nearbyLandmark);
        return;
    }
}

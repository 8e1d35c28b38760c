/*
 * Adds a tapped map point as a new waypoint. The first field holds the EditActivityFragment and
 * the second the LatLng. onClick casts and null-checks both, wraps the point in a WayPoint with
 * false as its second argument, and passes it to the fragment's map view model.
 */
package app.adapters;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.LatLng;
import uk.co.dalnovan.model.openroute.route.WayPoint;
import uk.co.dalnovan.ui.plans.activity.EditActivityFragment;

// Split out of ClickDispatcher (case 16), moved word for word.
public final class WayPointAddClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public WayPointAddClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        EditActivityFragment editActivityFragment = (EditActivityFragment) first;
        LatLng latLng = (LatLng) this.second;
        Intrinsics.checkNotNullParameter(editActivityFragment, "this$0");
        Intrinsics.checkNotNullParameter(latLng, "$latLng");
        editActivityFragment.getMapViewModel().addWaypoint(new WayPoint(latLng, false));
        return;
    }
}

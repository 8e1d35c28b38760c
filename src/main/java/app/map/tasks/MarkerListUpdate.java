/*
 * Draws a list of waypoints on the map's marker layer and gives haptic feedback. A null or empty
 * list is ignored, and the markers already shown are left untouched. A new ModeObserver for the
 * fragment is passed as the last argument to showWaypoints.
 */
package app.map.tasks;

import android.content.Context;
import android.view.View;

import app.databinding.MapScreenBinding;
import app.mapmarkers.MarkerLayer;

import java.util.List;

import uk.co.dalnovan.ui.map.MapsFragment;

public final class MarkerListUpdate extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public MarkerListUpdate(MapsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        List list = (List) obj;
        MapsFragment fragment = this.fragment;
        if (list != null && !list.isEmpty()) {
            MapScreenBinding binding = fragment.binding;
            MarkerLayer markerManager = binding.mapView.getMarkerManager();
            Context context = fragment.requireContext();
            markerManager.showWaypoints(list, context, null, new ModeObserver(fragment));
            // getView returns null before the fragment's view is created or after it is destroyed,
            // so the feedback is skipped then.
            View view = fragment.getView();
            if (view != null) {
                view.performHapticFeedback(1);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public final MapsFragment fragment;
}

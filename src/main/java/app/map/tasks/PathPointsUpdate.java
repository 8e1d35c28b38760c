/*
 * Forwards an observed list of path points to the map view through the fragment's binding. The
 * list is passed exactly as received, including null, with no filtering.
 */
package app.map.tasks;

import java.util.List;

import app.databinding.MapScreenBinding;
import uk.co.dalnovan.ui.map.MapsFragment;

public final class PathPointsUpdate extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public PathPointsUpdate(MapsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        List list = (List) obj;
        MapsFragment fragment = this.fragment;
        MapScreenBinding binding = fragment.binding;
        binding.mapView.setPathPoints(list);
        return kotlin.Unit.INSTANCE;
    }

    public final MapsFragment fragment;
}

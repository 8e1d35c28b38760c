/*
 * Invoked with a Path for MapsFragment; its only effects are the cast and two null checks,
 * throwing when obj is not a Path, the binding is null or the map view has no marker manager, and
 * otherwise returning Unit.
 */
package app.map.tasks;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import uk.co.dalnovan.model.path.Path;
import uk.co.dalnovan.ui.map.MapsFragment;

import app.databinding.MapScreenBinding;

public final class PathSelectedHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final MapsFragment fragment;

    public PathSelectedHandler(MapsFragment mapsFragment) {
        super(1);
        this.fragment = mapsFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        Path path = (Path) obj;
        MapScreenBinding mapScreenBinding = this.fragment.binding;
        Intrinsics.checkNotNull(mapScreenBinding);
        Objects.requireNonNull(mapScreenBinding.mapView.getMarkerManager());
        return Unit.INSTANCE;
    }
}

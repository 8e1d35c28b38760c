/*
 * Receives a trip list and, only while the map mode currently holds a CountryMode, replaces that
 * mode with a new CountryMode built from the list; in any other mode the list is ignored.
 */
package app.map.tasks;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.map.MapsFragment;

import ui.MapAction;

public final class TripListCallback extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final MapsFragment fragment;

    public TripListCallback(MapsFragment mapsFragment) {
        super(1);
        this.fragment = mapsFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        List list = (List) obj;
        MapsFragment mapsFragment = this.fragment;
        int initMarker = MapsFragment.INIT_MARKER;
        if (mapsFragment.getMapViewModel().mapMode.getValue() instanceof MapAction.CountryMode) {
            MapViewModel mapViewModel = this.fragment.getMapViewModel();
            // The null check on the list runs only in country mode, so a null list in any other
            // mode passes without error.
            Intrinsics.checkNotNullExpressionValue(list, "it");
            mapViewModel.setCountryMode(new MapAction.CountryMode(list));
        }
        return Unit.INSTANCE;
    }
}

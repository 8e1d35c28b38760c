/*
 * Runs one of two map-screen updates posted to a view, chosen by kind. Kind 0 treats owner as a
 * MapsFragment and argument as a NavDestination, and sets the toolbar's navigation icon and the
 * map title for that destination. Any other kind treats argument as a LatLng and launches
 * createTripCoroutine in the fragment's lifecycle scope. The casts in run depend on the caller
 * pairing the right owner and argument with each kind; a mismatch throws ClassCastException.
 */
package app.map.tasks;

import com.google.android.gms.maps.model.LatLng;

import app.databinding.MapScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.map.MapsFragment;

/**
 * The map's posted UI updates (split out of UiUpdateRunnable's kinds 0 and 1): kind 0 updates the
 * toolbar for a sheet destination, any other kind starts a trip at a LatLng.
 */
public final class MapUiRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 for the toolbar update, and every other value for trip
     * creation.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    /**
     * Arguments arrive as owner, argument, kind, in that order; for example, new
     * MapUiRunnable(fragment, destination, 0) updates the toolbar.
     */
    public MapUiRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str;
        switch (kind) {
            case 0:
                MapsFragment mapsFragment = (MapsFragment) this.owner;
                androidx.navigation.NavDestination navigationDestination = (androidx.navigation.NavDestination) this.argument;
                int initMarker = MapsFragment.INIT_MARKER;
                // Both checks throw if owner or argument is null, before the binding is read.
                Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
                Intrinsics.checkNotNullParameter(navigationDestination, "$destination");
                MapScreenBinding mapScreenBinding = mapsFragment.binding;
                Intrinsics.checkNotNull(mapScreenBinding);
                // The dashboard gets the search icon and every other destination gets the back
                // arrow.
                mapScreenBinding.toolbar.setNavigationIcon(navigationDestination.getId() == R.id.nav_dashboard_fragment ? R.drawable.ic_search : R.drawable.ic_back_24);
                MapViewModel mapViewModel = mapsFragment.getMapViewModel();
                int destinationId = navigationDestination.getId();
                // Active trip and dashboard give "Search here", and edit plan and plan city trip
                // give "Plan trip"; any other destination leaves str null and the title unchanged.
                if (destinationId == R.id.nav_active_trip || destinationId == R.id.nav_dashboard_fragment) {
                    str = "Search here";
                } else {
                    str = (destinationId == R.id.nav_edit_plan_fragment || destinationId == R.id.nav_plan_city_trip) ? "Plan trip" : null;
                }
                if (str != null) {
                    mapViewModel.setTitle(str);
                    return;
                }
                return;
            default:
                MapsFragment mapsFragment2 = (MapsFragment) this.owner;
                LatLng latLng = (LatLng) this.argument;
                // Launched in the fragment's lifecycle scope with default start, so trip creation
                // is cancelled together with that scope.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mapsFragment2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> uk.co.dalnovan.ui.map.CreateTripCoroutineKt.createTripCoroutine(mapsFragment2, latLng, continuation));
                return;
        }
    }
}

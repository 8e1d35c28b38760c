package app.map.tasks;

import android.os.RemoteException;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import errors.RemoteRuntimeException;

import maps.MapDelegate;

import navigation.NavigationDestination;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.map.MapsFragment;
import uk.co.dalnovan.ui.map.mapview.google.MiniMapView;
import uk.co.dalnovan.ui.plans.trip.edit.EditStopFragment;

import app.util.AppUtils;

import app.databinding.MapScreenBinding;
import app.databinding.TripFormBinding;

import viewgroup.CoroutineScopeKt;

/**
 * One runnable type whose kind picks the job: 0 updates the toolbar for a destination, 1 starts a
 * trip at a LatLng, 2 fits the mini map to bounds, and any other value sets a stop's day count.
 * Owner and argument must match the types cast for that kind.
 */
public final class UiUpdateRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public UiUpdateRunnable(Object obj, Object obj2, int i) {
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
                NavigationDestination navigationDestination = (NavigationDestination) this.argument;
                int initMarker = MapsFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
                Intrinsics.checkNotNullParameter(navigationDestination, "$destination");
                MapScreenBinding mapScreenBinding = mapsFragment.binding;
                Intrinsics.checkNotNull(mapScreenBinding);
                // The search icon is shown only on the dashboard. Every other destination gets the
                // back icon.
                mapScreenBinding.toolbar.setNavigationIcon(navigationDestination.destinationId == R.id.nav_dashboard_fragment ? R.drawable.ic_search : R.drawable.ic_back_24);
                MapViewModel mapViewModel = mapsFragment.getMapViewModel();
                int destinationId = navigationDestination.destinationId;
                if (destinationId == R.id.nav_active_trip || destinationId == R.id.nav_dashboard_fragment) {
                    str = "Search here";
                } else {
                    // Destinations other than the four listed yield null. The title is then left
                    // as it was, not cleared.
                    str = (destinationId == R.id.nav_edit_plan_fragment || destinationId == R.id.nav_plan_city_trip) ? "Plan trip" : null;
                }
                if (str != null) {
                    mapViewModel.setTitle(str);
                    return;
                }
                return;
            case 1:
                MapsFragment mapsFragment2 = (MapsFragment) this.owner;
                LatLng latLng = (LatLng) this.argument;
                // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when
                // the fragment's lifecycle is destroyed.
                CoroutineScopeKt.launch$default(CoroutineScopeKt.getLifecycleScope(mapsFragment2), null, 0, new MapsFragment.MapTapHandler.CreateTripCoroutine(mapsFragment2, latLng, null), 3);
                return;
            case 2:
                MiniMapView miniMapView = (MiniMapView) this.owner;
                LatLngBounds latLngBounds = (LatLngBounds) this.argument;
                int miniMapMarker = MiniMapView.INIT_MARKER;
                Intrinsics.checkNotNullParameter(miniMapView, "this$0");
                Intrinsics.checkNotNullParameter(latLngBounds, "$bounds");
                androidx.appcompat.widget.m_2 googleMapController = miniMapView.map;
                if (googleMapController == null) {
                    // throwUninitializedProperty always throws. The throw null after it only
                    // satisfies the compiler's flow check.
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
                CameraPosition cameraPosition;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    cameraPosition = ((MapDelegate) googleMapController.w).getCameraPosition();
                } catch (RemoteException e) {
                    throw new RemoteRuntimeException(e);
                }
                // The camera is moved to the bounds only when the current position's w is exactly
                // 0. Any other value leaves the user's view untouched.
                if (cameraPosition.w == 0.0f) {
                    androidx.appcompat.widget.m_2 googleMapController2 = miniMapView.map;
                    if (googleMapController2 != null) {
                        googleMapController2.n(AppUtils.toCameraUpdate(latLngBounds, miniMapView.padding));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                    }
                }
                return;
            default:
                EditStopFragment editStopFragment = (EditStopFragment) this.owner;
                Stop stop = (Stop) this.argument;
                int stopMarker = EditStopFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(editStopFragment, "this$0");
                Intrinsics.checkNotNullParameter(stop, "$stop");
                TripFormBinding tripFormBinding = editStopFragment.binding;
                if (tripFormBinding != null) {
                    // The day count is shown as plain decimal text, for example 3 days gives "3".
                    tripFormBinding.searchInput.setText(String.valueOf(stop.getDays()), false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}

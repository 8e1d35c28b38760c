/*
 * Runnable that carries an untyped owner and argument and casts them according to kind: kind 2
 * treats them as a MiniMapView and LatLngBounds and may move the mini map's camera, and every
 * other kind treats them as an EditStopFragment and Stop and writes the stop's day count into its
 * search input. A mismatch between kind and the objects passed throws ClassCastException when run,
 * not at construction.
 */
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
 * One runnable type whose kind picks the job (0 and 1, the map's, are MapUiRunnable): 2 fits the mini map to bounds, and any other value sets a stop's day count.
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
            case 2:
                MiniMapView miniMapView = (MiniMapView) this.owner;
                LatLngBounds latLngBounds = (LatLngBounds) this.argument;
                int miniMapMarker = MiniMapView.INIT_MARKER;
                Intrinsics.checkNotNullParameter(miniMapView, "this$0");
                Intrinsics.checkNotNullParameter(latLngBounds, "$bounds");
                // map is a late-initialised property; running before the mini map has its
                // GoogleMap throws UninitializedPropertyAccessException.
                com.google.android.gms.maps.GoogleMap googleMapController = miniMapView.map;
                if (googleMapController == null) {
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
                    // The checked RemoteException is wrapped in the unchecked
                    // RemoteRuntimeException because run cannot declare checked exceptions.
                    throw new RemoteRuntimeException(e);
                }
                // The camera update is applied only when the current camera's w field is exactly
                // 0.0f; any other value leaves the camera as it is, so later runs do not refit the
                // map once that field has changed.
                if (cameraPosition.w == 0.0f) {
                    com.google.android.gms.maps.GoogleMap googleMapController2 = miniMapView.map;
                    if (googleMapController2 != null) {
                        // The update is built from the bounds and the mini map's padding.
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
                // binding is late-initialised; a null binding throws
                // UninitializedPropertyAccessException.
                if (tripFormBinding != null) {
                    // For example, a stop whose getDays() returns 3 sets the text "3".
                    tripFormBinding.searchInput.setText(String.valueOf(stop.getDays()), false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}

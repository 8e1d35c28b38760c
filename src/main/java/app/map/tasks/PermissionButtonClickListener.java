package app.map.tasks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
/**
 * kind 0 sends the fine-location permission string to settingsLauncher. Any other value only calls
 * x0(false, false).
 */
public final class PermissionButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final LocationPermissionFragment fragment;

    public PermissionButtonClickListener(LocationPermissionFragment locationPermissionFragment, int i) {
        this.kind = i;
        this.fragment = locationPermissionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LocationPermissionFragment locationPermissionFragment = this.fragment;
                int initMarker = LocationPermissionFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(locationPermissionFragment, "this$0");
                locationPermissionFragment.settingsLauncher.a("android.permission.ACCESS_FINE_LOCATION");
                return;
            default:
                androidx.fragment.app.m_2 locationPermissionFragment2 = this.fragment;
                int initMarker2 = LocationPermissionFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(locationPermissionFragment2, "this$0");
                locationPermissionFragment2.x0(false, false);
                return;
        }
    }
}

/*
 * View click listener for LocationPermissionFragment in which a kind fixed at construction picks
 * the action, so one class can back several buttons.
 */
package app.map.tasks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
/**
 * kind 0 sends the fine-location permission string to settingsLauncher. Any other value only calls
 * dismiss().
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
                int initMarker = LocationPermissionFragment.NO_REQUEST;
                // The fragment is checked here, at click time, rather than in the constructor, so
                // a null fragment fails only when the button is pressed.
                Intrinsics.checkNotNullParameter(locationPermissionFragment, "this$0");
                // Whatever callback settingsLauncher was registered with receives the outcome;
                // this listener neither waits for it nor dismisses.
                locationPermissionFragment.settingsLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                return;
            default:
                LocationPermissionFragment locationPermissionFragment2 = this.fragment;
                int initMarker2 = LocationPermissionFragment.NO_REQUEST;
                Intrinsics.checkNotNullParameter(locationPermissionFragment2, "this$0");
                locationPermissionFragment2.dismiss();
                return;
        }
    }
}

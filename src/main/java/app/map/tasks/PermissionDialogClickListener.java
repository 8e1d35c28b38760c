/*
 * Click listener for the buttons of the background-location dialog built by
 * LocationPermissionResultCallback, which passes kind 0 for the positive button and 1 for the
 * negative one.
 */
package app.map.tasks;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final LocationPermissionFragment fragment;

    public PermissionDialogClickListener(LocationPermissionFragment locationPermissionFragment, int i) {
        this.kind = i;
        this.fragment = locationPermissionFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i from the dialog is not read; only the kind chosen at construction
        // decides the action.
        switch (kind) {
            case 0:
                LocationPermissionFragment locationPermissionFragment = this.fragment;
                int initMarker = LocationPermissionFragment.NO_REQUEST;
                Intrinsics.checkNotNullParameter(locationPermissionFragment, "this$0");
                // The grant or denial is delivered to whatever callback permissionLauncher was
                // registered with, not to this listener.
                locationPermissionFragment.permissionLauncher.launch("android.permission.ACCESS_BACKGROUND_LOCATION");
                return;
            default:
                LocationPermissionFragment locationPermissionFragment2 = this.fragment;
                int initMarker2 = LocationPermissionFragment.NO_REQUEST;
                Intrinsics.checkNotNullParameter(locationPermissionFragment2, "this$0");
                locationPermissionFragment2.dismiss();
                locationPermissionFragment2.dismiss();
                return;
        }
    }
}

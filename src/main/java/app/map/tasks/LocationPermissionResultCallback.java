/*
 * Handles the Boolean result of a location permission request for LocationPermissionFragment, with
 * kind choosing one of two flows. Kind 0 logs a grant and dismisses; any other kind reports the
 * answer to listeners, stores it in preferences, and on a grant either offers background location
 * through a dialog or dismisses.
 */
package app.map.tasks;

import android.content.Context;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;


import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;


import kotlin.Pair;

import app.location.utils.PrefsHelper;

import viewgroup.CoroutineScopeKt;

public final class LocationPermissionResultCallback implements ActivityResultCallback {
    public final int kind;
    public final LocationPermissionFragment fragment;

    public LocationPermissionResultCallback(LocationPermissionFragment locationPermissionFragment, int i) {
        this.kind = i;
        this.fragment = locationPermissionFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 0:
                LocationPermissionFragment locationPermissionFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int initMarker = LocationPermissionFragment.NO_REQUEST;
                Intrinsics.checkNotNullParameter(locationPermissionFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "granted");
                // The event is logged only on grant. The dismiss call below runs either way.
                if (bool.booleanValue()) {
                    CoroutineScopeKt.logEvent(25, null);
                }
                locationPermissionFragment.dismiss();
                return;
            default:
                LocationPermissionFragment locationPermissionFragment2 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                int initMarker2 = LocationPermissionFragment.NO_REQUEST;
                Intrinsics.checkNotNullParameter(locationPermissionFragment2, "this$0");
                // The answer is published as fragment result "gaveConsent" before any branching,
                // so listeners get it whether permission was granted or denied.
                androidx.fragment.app.FragmentKt.setFragmentResult(locationPermissionFragment2, "gaveConsent", androidx.core.os.BundleKt.bundleOf(new Pair<>("gaveConsent", bool2)));
                Context context = locationPermissionFragment2.getContext();
                // getContext can be null once the fragment is detached; the preference write is
                // then skipped, while the fragment result above is still set.
                if (context != null) {
                    PrefsHelper.PrefsAccess prefsAccess = PrefsHelper.accessor;
                    prefsAccess.putValue(prefsAccess.getPrefs(context), "giveLocationPermissions", bool2);
                }
                Intrinsics.checkNotNullExpressionValue(bool2, "granted");
                if (bool2.booleanValue()) {
                    CoroutineScopeKt.logEvent(24, null);
                }
                // API 29 is where ACCESS_BACKGROUND_LOCATION exists, so only there is the extra
                // request offered; the buttons use PermissionDialogClickListener kinds 0 and 1,
                // and the fragment stays open until one is chosen.
                if (bool2.booleanValue() && Build.VERSION.SDK_INT >= 29) {
                    MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(locationPermissionFragment2.requireContext()).setTitle("Update location settings");
                    alertDialogBuilder.setMessage("Allow Explorer access to your location 'all the time' so you can discover countries, cities & landmarks without needing to open the app.");
                    alertDialogBuilder.setPositiveButton("Update settings", new PermissionDialogClickListener(locationPermissionFragment2, 0));
                    alertDialogBuilder.setNegativeButton("No thanks", new PermissionDialogClickListener(locationPermissionFragment2, 1));
                    alertDialogBuilder.show();
                    return;
                } else if (bool2.booleanValue()) {
                    // Granted below API 29: there is no background request to offer, so the
                    // fragment closes right away.
                    locationPermissionFragment2.dismiss();
                    return;
                } else {
                    // A denial neither dismisses nor shows the dialog, so the fragment stays
                    // showing.
                    return;
                }
        }
    }
}

package app.map.tasks;

import android.content.Context;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;


import kotlin.jvm.internal.Intrinsics;
import dialogs.AlertDialogBuilder;

import app.utils.AppHelpers;

import kotlin.Pair;

import app.location.utils.PrefsHelper;

import viewgroup.CoroutineScopeKt;

/**
 * kind 0 handles the background-location result. Any other value handles the fine-location result,
 * reports it to the parent, stores it, and may ask for background access.
 */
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
                androidx.fragment.app.m_2 locationPermissionFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int initMarker = LocationPermissionFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(locationPermissionFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "granted");
                // The event is logged only on grant. The x0 call below runs either way.
                if (bool.booleanValue()) {
                    CoroutineScopeKt.logEvent$default(25, null);
                }
                locationPermissionFragment.x0(false, false);
                return;
            default:
                LocationPermissionFragment locationPermissionFragment2 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                int initMarker2 = LocationPermissionFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(locationPermissionFragment2, "this$0");
                // The parent receives the result under the key "gaveConsent" before anything else,
                // even if the fragment is detached.
                AppHelpers.setParentFragmentResult(locationPermissionFragment2, "gaveConsent", androidx.core.os.BundleKt.bundleOf(new Pair<>("gaveConsent", bool2)));
                Context context = locationPermissionFragment2.getContext();
                // The preference is stored only while a context is available. A detached fragment
                // skips it silently.
                if (context != null) {
                    PrefsHelper.PrefsAccess prefsAccess = PrefsHelper.accessor;
                    prefsAccess.putValue(prefsAccess.getPrefs(context), "giveLocationPermissions", bool2);
                }
                Intrinsics.checkNotNullExpressionValue(bool2, "granted");
                if (bool2.booleanValue()) {
                    CoroutineScopeKt.logEvent$default(24, null);
                }
                // Background location is a separate permission from Android 10 (API 29). On older
                // versions a grant ends the flow without the follow-up dialog.
                if (bool2.booleanValue() && Build.VERSION.SDK_INT >= 29) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(locationPermissionFragment2.requireContext(), 0).setTitle("Update location settings");
                    alertDialogBuilder.a.f = "Allow Explorer access to your location 'all the time' so you can discover countries, cities & landmarks without needing to open the app.";
                    alertDialogBuilder.m("Update settings", new PermissionDialogClickListener(locationPermissionFragment2, 0));
                    alertDialogBuilder.i("No thanks", new PermissionDialogClickListener(locationPermissionFragment2, 1));
                    alertDialogBuilder.g();
                    return;
                } else if (bool2.booleanValue()) {
                    locationPermissionFragment2.x0(false, false);
                    return;
                } else {
                    return;
                }
        }
    }
}

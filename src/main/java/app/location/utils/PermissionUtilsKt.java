/*
 * Permission checks for location and notifications, built on ContextCompat.checkSelfPermission.
 * The location check shows a dialog fragment instead of requesting the permission directly, and
 * the notification helper either logs an automatic grant or issues a runtime request.
 */
package app.location.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.fragment.app.Fragment;

import app.map.tasks.LocationPermissionFragment;

public final class PermissionUtilsKt {
    public static final boolean hasLocationPermission(Fragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        boolean z2 = false;
        // Both fine and coarse location must be granted; if either one is missing, the result is
        // no permission.
        if (isPermissionGranted("android.permission.ACCESS_FINE_LOCATION", fragment.requireContext()) && isPermissionGranted("android.permission.ACCESS_COARSE_LOCATION", fragment.requireContext())) {
            z2 = true;
        }
        if (!z2) {
            // Shown as a child of the fragment; the method returns false at once without waiting
            // for the user's answer.
            new LocationPermissionFragment().show(fragment.getChildFragmentManager(), null);
        }
        return z2;
    }

    public static final boolean isPermissionGranted(String permission, Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // 0 is PackageManager.PERMISSION_GRANTED.
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == 0;
    }

    public static final void requestNotificationPermission(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // Below API 33 notifications need no runtime grant, so that case is handled like an
        // existing grant.
        if (Build.VERSION.SDK_INT < 33 || isPermissionGranted("android.permission.POST_NOTIFICATIONS", activity)) {
            viewgroup.CoroutineScopeKt.logEvent(26, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("method", "automatic")));
        } else {
            // The answer arrives in the activity's onRequestPermissionsResult under request code
            // 4.
            androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 4);
        }
    }
}

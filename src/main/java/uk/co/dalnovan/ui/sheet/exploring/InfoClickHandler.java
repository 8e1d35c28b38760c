/*
 * Reacts to taps on ExploringFragment's info chips, with that fragment as the receiver. Taps are
 * ignored when the chip's tag is not "backgroudSettings" or the fragment has no activity.
 * Otherwise the stored "askedBackgroundLocation" flag chooses between a runtime permission request
 * and the system app details screen.
 */
package uk.co.dalnovan.ui.sheet.exploring;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.location.utils.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import uk.co.dalnovan.ui.sheet.exploring.info.ExploringInfo;

import java.util.Objects;

import kotlin.Unit;

public final class InfoClickHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        ExploringInfo p0 = (ExploringInfo) p1;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver is whatever the constructor was given; this cast fails for anything other
        // than an ExploringFragment.
        Fragment fragment = (ExploringFragment) this.receiver;
        Objects.requireNonNull(fragment);
        if (Intrinsics.areEqual(p0.tag, "backgroudSettings")) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                PrefsHelper.PrefsAccess prefsHelper = PrefsHelper.accessor;
                SharedPreferences preferences = prefsHelper.getPrefs(activity);
                // First ask for the permission, afterwards send the user to the app settings
                if (!preferences.getBoolean("askedBackgroundLocation", false)) {
                    // 2 is the request code that the activity's permission result callback
                    // receives.
                    activity.requestPermissions(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 2);
                    // The flag is written right after the request, whatever the user answers, so
                    // later taps go to the settings screen.
                    prefsHelper.putValue(preferences, "askedBackgroundLocation", Boolean.TRUE);
                } else {
                    // The package name in the URI is a fixed string rather than one read from the
                    // context.
                    activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.fromParts("package", "uk.co.dalnovan", null)));
                }
            }
        }

        return Unit.INSTANCE;
    }

    public InfoClickHandler(Object receiver) {
        // Describes the reference as ExploringFragment.onInfoClick with one argument, which Kotlin
        // uses for the reference's equality and name.
        super(1, receiver, ExploringFragment.class, "onInfoClick", "onInfoClick(Luk/co/dalnovan/ui/sheet/exploring/info/ExploringInfo;)V", 0);
    }
}

/*
 * Switches the activity window between full-screen and normal display of the system bars, based on
 * a boolean. True lets content draw behind the system bars, hides them through the insets
 * controller and sets their behaviour. False restores fitting to the system windows and shows the
 * bars again. The fragment must be attached and have its view created, because requireActivity and
 * requireView throw otherwise.
 */
package app.map.tasks;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

import uk.co.dalnovan.ui.map.MapsFragment;

public final class SystemBarsToggle extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public SystemBarsToggle(MapsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        Fragment fragment = this.fragment;
        boolean booleanValue = bool;
        // The window belongs to the host activity, so the change affects the whole screen, not
        // just this fragment.
        Window window = fragment.requireActivity().getWindow();
        if (booleanValue) {
            androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false);
            View view = fragment.requireView();
            int sdkInt = Build.VERSION.SDK_INT;
            // The insets controller implementation depends on the running API level
            androidx.core.view.WindowInsetsControllerCompat controller;
            if (sdkInt >= 30) {
                controller = new androidx.core.view.WindowInsetsControllerCompat(window, view);
            } else {
                controller = sdkInt >= 26 ? new androidx.core.view.WindowInsetsControllerCompat(window, view) : new androidx.core.view.WindowInsetsControllerCompat(window, view);
            }
            controller.hide(7);
            controller.setSystemBarsBehavior(2);
        } else {
            androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, true);
            View view = fragment.requireView();
            int sdkInt = Build.VERSION.SDK_INT;
            androidx.core.view.WindowInsetsControllerCompat controller = sdkInt >= 30 ? new androidx.core.view.WindowInsetsControllerCompat(window, view)
                    : sdkInt >= 26 ? new androidx.core.view.WindowInsetsControllerCompat(window, view) : new androidx.core.view.WindowInsetsControllerCompat(window, view);
            // show uses the same mask as hide, so this branch brings back exactly the bars the
            // other branch hid.
            controller.show(7);
        }
        return kotlin.Unit.INSTANCE;
    }

    public final MapsFragment fragment;
}

/*
 * Reacts to a Boolean by setting the bottom navigation bar's visibility from the map's exploring
 * state and then adding or clearing window flags on the captured MainActivity.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import uk.co.dalnovan.ui.MainActivity;

public final class FullscreenToggleHandler extends Lambda implements Function1 {
    public final MainActivity $activity;

    public FullscreenToggleHandler(MainActivity mainActivity) {
        super(1);
        this.$activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        MainActivity mainActivity = this.$activity;
        int companion = MainActivity.INSTANCE;
        // The bar is shown or hidden from isExploring alone, not from the argument. It is GONE
        // only when the value is exactly TRUE, so FALSE or null leaves it VISIBLE.
        BottomNavigationView bottomNavigationView = (BottomNavigationView) mainActivity.getBinding().mainBottomNav;
        Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "binding.mainBottomNav");
        bottomNavigationView.setVisibility(!Intrinsics.areEqual(mainActivity.getMapViewModel().isExploring.getValue(), Boolean.TRUE) ? 0 : 8);
        // Keep the screen on and show the activity over the lock screen.
        if (booleanValue) {
            mainActivity.getWindow().addFlags(6815872);
        } else {
            // Clearing the same mask undoes the earlier add, so repeated true or false calls leave
            // the window in a consistent state.
            mainActivity.getWindow().clearFlags(6815872);
        }
        return Unit.INSTANCE;
    }
}

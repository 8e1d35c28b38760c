/*
 * Handles each destination change in the main activity's navigation: it logs the change, shows the
 * bottom navigation when leaving for any destination other than the maps screen, and reports the
 * destination's label as an analytics event.
 */
package app.navigation;

import android.view.View;
import android.os.Bundle;
import android.util.Log;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.MainActivity;

import viewgroup.CoroutineScopeKt;

// Split out of DestinationChangeListener (kind 0, MainActivity's), moved word for word.
public final class MainDestinationChangeListener implements NavController.OnDestinationChangedListener {
    /**
     * Held as Object and cast on every callback, so an owner that is not a MainActivity throws
     * ClassCastException there.
     */
    public final Object owner;

    public MainDestinationChangeListener(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void onDestinationChanged(NavController bottomSheetController, NavDestination navDestination, Bundle bundle) {
        Object obj = this.owner;
            MainActivity mainActivity = (MainActivity) obj;
            // A null activity, controller or destination throws before any work is done, while the
            // bundle may be null because it is only logged.
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            Intrinsics.checkNotNullParameter(bottomSheetController, "controller");
            Intrinsics.checkNotNullParameter(navDestination, "destination");
            Log.d("bottomNavIssue", "setupBottomNav: " + navDestination + " " + bottomSheetController + " " + bundle);
            // The bottom nav is only ever made visible here, never hidden. On the maps
            // destination its visibility is left unchanged.
            if (navDestination.getId() != R.id.mapsFragment) {
                BottomNavigationView bottomNavigationView = mainActivity.getBinding().mainBottomNav;
                // Throws if the binding's bottom navigation view is null.
                Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "binding.mainBottomNav");
                bottomNavigationView.setVisibility(View.VISIBLE);
            }
            // The label may be null for destinations without one.
            CoroutineScopeKt.logEvent(23, BundleKt.bundleOf(new Pair[]{new Pair("firebase_screen_class", navDestination.getLabel())}));
            return;
    }
}

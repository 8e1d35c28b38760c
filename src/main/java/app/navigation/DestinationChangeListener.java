/*
 * Reacts to navigation destination changes for two screens, picking the screen by kind. The
 * onboarding branch moves the activity's progress bar to a fixed step for each onboarding page.
 * The profile branch attaches the toolbar menu handler on the profile page and then logs a
 * screen-view event for every destination.
 */
package app.navigation;

import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import app.dispatch.ProfileHostMenuCallback;
import app.databinding.MapScreenBinding;
import app.location.utils.LocationUtilsKt;
import app.map.tasks.MapMode;
import app.map.tasks.SheetRunnable;
import app.map.tasks.UiUpdateRunnable;

import bindings.MiniDiseaseBinding;

import androidx.core.os.BundleKt;

import java.util.Collections;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Pair;

import java.util.Iterator;
import java.util.List;

import lists.TravelStyleItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import binding.PersonalisedOnboardingBinding;

import ui.MapAction;

import android.content.res.Resources;
import android.util.TypedValue;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.openroute.route.WayPoint;
import uk.co.dalnovan.model.place.DiscoveryType;
import uk.co.dalnovan.ui.map.MapActionItem;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.map.MapsFragment;
import uk.co.dalnovan.ui.onboarding.personalise.PersonalisedOnboardingActivity;
import uk.co.dalnovan.ui.profile.ProfileHostFragment;
import uk.co.dalnovan.ui.sheet.dashboard.DashboardViewModel;

import viewgroup.CoroutineScopeKt;

/**
 * One listener type serves two screens. kind picks the branch, and owner must be the matching
 * screen: 2 is PersonalisedOnboardingActivity, and any other value is
 * ProfileHostFragment (MainActivity's, kind 0, is MainDestinationChangeListener; the map's, kind 1, is SheetDestinationListener). A mismatched owner fails with ClassCastException at the cast.
 */
public final class DestinationChangeListener implements NavController.OnDestinationChangedListener {
    // Selects which screen's destination handling runs.
    public final int kind;
    /**
     * The screen whose views are updated. It is held untyped and cast in onDestinationChanged
     * according to kind.
     */
    public final Object owner;

    /**
     * Nothing is validated here, so a wrong owner for the given kind only fails at the first
     * destination change.
     */
    public DestinationChangeListener(Object obj, int i10) {
        this.kind = i10;
        this.owner = obj;
    }

    /**
     * Runs on each navigation to a new destination. The Intrinsics checks throw at once if the
     * owner or destination is null, before any view is touched.
     */
    @Override
    public final void onDestinationChanged(NavController bottomSheetController, NavDestination navDestination, Bundle bundle) {
        int i10;
        int i11 = this.kind;
        Object obj = this.owner;
        switch (i11) {
            case 2:
                PersonalisedOnboardingActivity personalisedOnboardingActivity = (PersonalisedOnboardingActivity) obj;
                int companion3 = PersonalisedOnboardingActivity.INSTANCE;
                Intrinsics.checkNotNullParameter(personalisedOnboardingActivity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetController, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(navDestination, "destination");
                // Progress follows the page: login sets 0, profile sets 33 and travel style sets
                // 66, all animated. Any other destination leaves the bar as it is.
                int id4 = navDestination.id;
                if (id4 != R.id.nav_onboarding_login) {
                    if (id4 != R.id.nav_onboarding_profile) {
                        if (id4 == R.id.nav_onboarding_travel_style) {
                            PersonalisedOnboardingBinding personalisedOnboardingBinding = personalisedOnboardingActivity.binding;
                            if (personalisedOnboardingBinding != null) {
                                ((ProgressBar) personalisedOnboardingBinding.progressBar).setProgress(66, true);
                                return;
                            } else {
                                // The binding is set in the activity's setup, so a change arriving
                                // before that throws an uninitialized-property error instead of
                                // returning quietly.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // Reached for onboarding destinations that are not one of the three pages,
                        // so the progress bar keeps its last value.
                        return;
                    }
                    PersonalisedOnboardingBinding personalisedOnboardingBinding2 = personalisedOnboardingActivity.binding;
                    if (personalisedOnboardingBinding2 != null) {
                        ((ProgressBar) personalisedOnboardingBinding2.progressBar).setProgress(33, true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                PersonalisedOnboardingBinding personalisedOnboardingBinding3 = personalisedOnboardingActivity.binding;
                if (personalisedOnboardingBinding3 != null) {
                    ((ProgressBar) personalisedOnboardingBinding3.progressBar).setProgress(0, true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                ProfileHostFragment profileHostFragment = (ProfileHostFragment) obj;
                int companion4 = ProfileHostFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(profileHostFragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetController, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(navDestination, "destination");
                // The menu listener is attached only on the profile page. It is attached again
                // each time that page is reached, replacing the earlier listener.
                if (navDestination.id == R.id.profileFragment) {
                    MiniDiseaseBinding miniDiseaseBinding = profileHostFragment.binding;
                    // The fragment's binding must still exist here. A change that arrives after
                    // the view is gone throws instead of skipping the toolbar.
                    Intrinsics.checkNotNull(miniDiseaseBinding);
                    ((MaterialToolbar) miniDiseaseBinding.toolbar).setOnMenuItemClickListener(new ProfileHostMenuCallback(profileHostFragment));
                }
                // The analytics bundle carries the destination label under firebase_screen_class.
                // The label may be null when the destination has none.
                Pair[] pairArr = new Pair[1];
                CharSequence label = navDestination.label;
                pairArr[0] = new Pair("firebase_screen_class", label);
                // This runs for every destination in this branch, the profile page included, so
                // each navigation logs one event.
                CoroutineScopeKt.logEvent(23, BundleKt.bundleOf(pairArr));
                return;
        }
    }
}

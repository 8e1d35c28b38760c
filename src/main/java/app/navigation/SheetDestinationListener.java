/*
 * Reconfigures the MapsFragment it holds each time the bottom-sheet NavController changes
 * destination. In order, it sets the sheet's peek height, max height and state, the map selection,
 * the action button label, the map action mode, the call-to-action mode and the country mode, then
 * posts a toolbar update and logs an event. None of this runs unless the fragment's sheetBehavior
 * is set; otherwise the method throws an uninitialized-property exception. Later steps read
 * MapViewModel state that earlier steps in the same call may have just changed. For example, the
 * default CTA branch reads the action mode set a few lines before it.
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
import app.map.tasks.MapUiRunnable;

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
 * The map's bottom-sheet destination listener (split out of DestinationChangeListener's case 1):
 * sets the sheet's peek height and state, the toolbar and the map's selection for each sheet
 * destination.
 */
public final class SheetDestinationListener implements NavController.OnDestinationChangedListener {
    /**
     * The fragment whose sheet, binding and view models every step reads and updates.
     */
    public final MapsFragment owner;

    public SheetDestinationListener(MapsFragment owner) {
        this.owner = owner;
    }

    /**
     * The toolbar update is posted rather than run inline, so it executes on a later pass of the
     * main loop, after this listener has returned.
     */
    @Override
    public final void onDestinationChanged(NavController bottomSheetController, NavDestination navDestination, Bundle bundle) {
        // i10 is reused: first it holds the sheet's max height, later the 0 or 1 visa flag.
        int i10;
        Object obj = this.owner;
            MapsFragment mapsFragment = (MapsFragment) obj;
            int companion2 = MapsFragment.INSTANCE;
            Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
            Intrinsics.checkNotNullParameter(bottomSheetController, "controller");
            Intrinsics.checkNotNullParameter(navDestination, "destination");
            // A null sheetBehavior here skips every step and goes straight to the throw at the end
            // of the method.
            BottomSheetBehavior<FrameLayout> bottomSheetBehavior = mapsFragment.sheetBehavior;
            if (bottomSheetBehavior != null) {
                // Peek heights are in dp: 128 by default, 176 for exploring, 210 for path, prefs
                // and view activity, 230 for edit plan and edit stop, 240 for view plan, 256 for
                // discovery, tips and view stop, and 330 for weather breakdown. Only the timeline
                // uses pixels directly.
                switch (navDestination.getId()) {
                    case R.id.nav_dashboard_fragment:
                        List<TravelStyleItem> d10 = mapsFragment.getDashboardViewModel().startItems.getValue();
                        // A null or empty start list gets the short 128 peek, the same as the
                        // default. Each peek value goes through a dp-to-pixel conversion and is
                        // then truncated to int.
                        bottomSheetBehavior.setPeekHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (d10 == null || d10.isEmpty()) ? 128 : 210, Resources.getSystem().getDisplayMetrics()));
                        break;
                    case R.id.nav_path_fragment:
                    case R.id.nav_prefs_fragment:
                    case R.id.nav_view_activity_fragment:
                        // For example, on a display whose density is 2.625, 210 dp gives 551.25
                        // px, which is truncated to 551.
                        bottomSheetBehavior.setPeekHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 210, Resources.getSystem().getDisplayMetrics()));
                        break;
                    case R.id.nav_discovery_fragment:
                    case R.id.nav_tips_fragment:
                    case R.id.nav_view_stop_fragment:
                        bottomSheetBehavior.setPeekHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 256, Resources.getSystem().getDisplayMetrics()));
                        break;
                    case R.id.nav_edit_plan_fragment:
                    case R.id.nav_edit_stop_fragment:
                        bottomSheetBehavior.setPeekHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 230, Resources.getSystem().getDisplayMetrics()));
                        break;
                    case R.id.nav_exploring_fragment:
                        bottomSheetBehavior.setPeekHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 176, Resources.getSystem().getDisplayMetrics()));
                        break;
                    case R.id.nav_timeline_fragment:
                        ViewDataBinding viewDataBinding = mapsFragment.binding;
                        Intrinsics.checkNotNull(viewDataBinding);
                        // Peek is half the root's current height in pixels, e.g. 1800 becomes
                        // 900. Before layout, getHeight() is 0, so the peek is
                        // 0.
                        bottomSheetBehavior.setPeekHeight((int) (viewDataBinding.getRoot().getHeight() * 0.5));
                        break;
                    case R.id.nav_view_plan_fragment:
                        bottomSheetBehavior.setPeekHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240, Resources.getSystem().getDisplayMetrics()));
                        break;
                    case R.id.nav_weather_breakdown_fragment:
                        bottomSheetBehavior.setPeekHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 330, Resources.getSystem().getDisplayMetrics()));
                        break;
                    default:
                        bottomSheetBehavior.setPeekHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 128, Resources.getSystem().getDisplayMetrics()));
                        break;
                }
                // This is the same field as above, checked again before the max height is set.
                BottomSheetBehavior<FrameLayout> bottomSheetBehavior2 = mapsFragment.sheetBehavior;
                if (bottomSheetBehavior2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sheetBehavior");
                    throw null;
                }
                // Only the timeline caps the sheet, at the same half-root-height value used for
                // its peek; every other destination passes -1, which removes the cap.
                if (navDestination.getId() == R.id.nav_timeline_fragment) {
                    ViewDataBinding viewDataBinding2 = mapsFragment.binding;
                    Intrinsics.checkNotNull(viewDataBinding2);
                    i10 = (int) (viewDataBinding2.getRoot().getHeight() * 0.5);
                } else {
                    i10 = -1;
                }
                bottomSheetBehavior2.setMaxHeight(i10);
                // Returning to the dashboard clears both the selected discovery and the map
                // selection.
                if (navDestination.getId() == R.id.nav_dashboard_fragment) {
                    mapsFragment.getMapViewModel().selectDiscovery(null);
                    mapsFragment.getMapViewModel().setMapSelection(null);
                }
                // Calendar, plan city trip and edit plan details post SheetRunnable kind 1 to the
                // root view, so it runs after this pass. The three edit screens collapse the sheet
                // immediately instead.
                int id = navDestination.getId();
                if (id == R.id.nav_all_stops_calendar || id == R.id.nav_plan_city_trip) {
                    ViewDataBinding viewDataBinding3 = mapsFragment.binding;
                    Intrinsics.checkNotNull(viewDataBinding3);
                    viewDataBinding3.getRoot().post(new SheetRunnable(mapsFragment, 1));
                } else if (id == R.id.nav_edit_activity_fragment || id == R.id.nav_edit_plan_fragment || id == R.id.nav_edit_stop_fragment) {
                    BottomSheetBehavior<FrameLayout> bottomSheetBehavior3 = mapsFragment.sheetBehavior;
                    if (bottomSheetBehavior3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sheetBehavior");
                        throw null;
                    }
                    // Collapse the sheet.
                    bottomSheetBehavior3.setState(4);
                } else if (id == R.id.nav_edit_plan_details_fragment) {
                    ViewDataBinding viewDataBinding4 = mapsFragment.binding;
                    Intrinsics.checkNotNull(viewDataBinding4);
                    viewDataBinding4.getRoot().post(new SheetRunnable(mapsFragment, 1));
                }
                // Only the timeline hides the map buttons here; no branch in this method shows
                // them again.
                if (navDestination.getId() == R.id.nav_timeline_fragment) {
                    mapsFragment.showMapButtons(false);
                }
                MapScreenBinding mapScreenBinding = mapsFragment.binding;
                Intrinsics.checkNotNull(mapScreenBinding);
                // The action button reads Save Plan, Save Stop or plain Save, depending on the
                // destination.
                TextView textView = mapScreenBinding.actionButton;
                String ctaText;
                switch (navDestination.getId()) {
                    case R.id.nav_edit_plan_fragment:
                        ctaText = "Save Plan";
                        break;
                    case R.id.nav_edit_stop_fragment:
                        ctaText = "Save Stop";
                        break;
                    default:
                        ctaText = "Save";
                        break;
                }
                textView.setText(ctaText);
                MapViewModel mapViewModel = mapsFragment.getMapViewModel();
                int id2 = navDestination.getId();
                // While the map is in EDIT_COUNTRIES mode, no destination changes the action mode.
                // Otherwise: dashboard gives DEFAULT, edit activity gives EDIT_ACTIVITY, edit
                // plan, edit stop and plan city trip give EDIT_TRIP, view plan and view stop give
                // VIEW_TRIP, view activity gives VIEW_ACTIVITY, and timeline gives TIMELINE. Any
                // other destination keeps the current mode.
                if (mapViewModel.mapActionMode.getValue() != MapMode.EDIT_COUNTRIES) {
                    MapMode mapMode = id2 != R.id.nav_dashboard_fragment ? id2 != R.id.nav_edit_activity_fragment ? (id2 == R.id.nav_edit_plan_fragment || id2 == R.id.nav_edit_stop_fragment || id2 == R.id.nav_plan_city_trip) ? MapMode.EDIT_TRIP : (id2 == R.id.nav_view_plan_fragment || id2 == R.id.nav_view_stop_fragment) ? MapMode.VIEW_TRIP : id2 != R.id.nav_view_activity_fragment ? id2 != R.id.nav_timeline_fragment ? null : MapMode.TIMELINE : MapMode.VIEW_ACTIVITY : MapMode.EDIT_ACTIVITY : MapMode.DEFAULT;
                    if (mapMode != null) {
                        mapViewModel.setMapActionMode(mapMode);
                    }
                }
                MapViewModel viewModel = mapsFragment.getMapViewModel();
                int id3 = navDestination.getId();
                Log.d("kesD", "setCtaMode: " + id3 + " " + bundle);
                // True only when the exploring value is Boolean.TRUE; a null or false value counts
                // as not exploring.
                boolean equalsNullSafe = Intrinsics.areEqual(viewModel.getExploring().getValue(), Boolean.TRUE);
                switch (id3) {
                    // Dashboard and active trip offer to view the current exploration while
                    // exploring, and to start one otherwise.
                    case R.id.nav_active_trip:
                    case R.id.nav_dashboard_fragment:
                        viewModel.setCtaMode(equalsNullSafe ? new MapActionItem.ViewExploration() : new MapActionItem.StartExploring());
                        break;
                    case R.id.nav_discovery_fragment:
                        // A missing bundle is replaced by an empty one, so the three reads below
                        // return null instead of failing.
                        if (bundle == null) {
                            bundle = new Bundle(0);
                        }
                        String string = bundle.getString("discoveryLatLng");
                        String string2 = bundle.getString("discoveryCountryId");
                        Object obj2 = bundle.get("DiscoveryType");
                        DiscoveryType discoveryType = obj2 instanceof DiscoveryType ? (DiscoveryType) obj2 : null;
                        // Maps the discovery type to its ordinal plus one, so the first constant
                        // (ordinal 0) gives 1. A missing type or UNDISCOVERABLE gives -1, and any
                        // value other than 1, 2 or 3 ends in the blank item.
                        int i12 = discoveryType == null ? -1 : (discoveryType == DiscoveryType.UNDISCOVERABLE ? -1 : discoveryType.ordinal() + 1);
                        // Type 1: while exploring, show the walking placeholder. Otherwise offer a
                        // flight unless isInCountry returns true, in which case the button is
                        // blank; a null from isInCountry counts as false.
                        if (i12 == 1) {
                            if (equalsNullSafe) {
                                viewModel.setCtaMode(new MapActionItem.WalkingPlaceholder());
                                break;
                            }
                            Boolean inCountry = viewModel.isInCountry(string, string2);
                            viewModel.setCtaMode((inCountry == null || !inCountry.booleanValue()) ? new MapActionItem.PlanTripPlane() : new MapActionItem.BlankItem());
                            break;
                        } else if (i12 == 2) {
                            viewModel.setCtaMode(equalsNullSafe ? new MapActionItem.WalkingPlaceholder() : Intrinsics.areEqual(viewModel.isInCountry(string, string2), Boolean.FALSE) ? new MapActionItem.PlanTripPlane() : Intrinsics.areEqual(viewModel.isInCountry(string, string2), Boolean.TRUE) ? new MapActionItem.PlanTripTrain() : new MapActionItem.BlankItem());
                            break;
                        } else if (i12 != 3) {
                            viewModel.setCtaMode(new MapActionItem.BlankItem());
                            break;
                        } else if (equalsNullSafe) {
                            List<WayPoint> d11 = viewModel.waypoints.getValue();
                            // Whether the discovered place is already one of the route's waypoints.
                            boolean onRoute = false;
                            // With no waypoints or a null discovery position, nothing matches and
                            // the result is AddWaypoint. Each waypoint's id is compared with the
                            // hash key of the position, which is parsed again for every waypoint.
                            if (d11 != null && !d11.isEmpty()) {
                                Iterator<WayPoint> iterator = d11.iterator();
                                while (iterator.hasNext()) {
                                    WayPoint wayPoint = iterator.next();
                                    wayPoint.getId();
                                    if (string != null) {
                                        LatLng latLng = LocationUtilsKt.parseLatLng(string);
                                        if (wayPoint.getId() == LocationUtilsKt.hashKey(latLng)) {
                                            onRoute = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            viewModel.setCtaMode(onRoute ? new MapActionItem.RemoveWaypoint() : new MapActionItem.AddWaypoint());
                            break;
                        } else {
                            viewModel.setCtaMode(new MapActionItem.BlankItem());
                            break;
                        }
                    // The exploring screen always shows the stop item.
                    case R.id.nav_exploring_fragment:
                        viewModel.setCtaMode(new MapActionItem.StopItem());
                        break;
                    case R.id.nav_location_fragment:
                        // The location screen adds a waypoint while exploring, and plans an
                        // activity otherwise.
                        viewModel.setCtaMode(equalsNullSafe ? new MapActionItem.AddWaypoint() : new MapActionItem.PlanActivity());
                        break;
                    case R.id.nav_visa_info_fragment:
                        String string3;
                        // GetVisa appears only when the bundle carries a CountryCode and the view
                        // model reports that a visa is required for it. A missing bundle or code
                        // gives the blank item.
                        if (bundle != null && (string3 = bundle.getString("CountryCode")) != null && viewModel.hasVisaRequired(string3)) {
                            i10 = 1;
                        } else {
                            i10 = 0;
                        }
                        viewModel.setCtaMode(i10 != 0 ? new MapActionItem.GetVisa() : new MapActionItem.BlankItem());
                        break;
                    default:
                        // On any other destination, the walking placeholder shows only when the
                        // action mode, possibly just set above, is DEFAULT and the user is
                        // exploring.
                        viewModel.setCtaMode(viewModel.mapActionMode.getValue() != MapMode.DEFAULT || !equalsNullSafe ? new MapActionItem.BlankItem() : new MapActionItem.WalkingPlaceholder());
                        break;
                }
                MapViewModel mapViewModel2 = mapsFragment.getMapViewModel();
                // Only these five destinations change the country mode; all others keep whatever
                // mode was set before. Travel advice and visa info start with empty lists.
                switch (navDestination.getId()) {
                    case R.id.nav_active_trip:
                    case R.id.nav_dashboard_fragment:
                    case R.id.nav_discovery_fragment:
                        mapViewModel2.setCountryMode(new MapAction.ClearCountry());
                        break;
                    case R.id.nav_travel_advice_fragment:
                        mapViewModel2.setCountryMode(new MapAction.MivaTec(Collections.emptyList()));
                        break;
                    case R.id.nav_visa_info_fragment:
                        mapViewModel2.setCountryMode(new MapAction.Visas(Collections.emptyList()));
                        break;
                }
                Log.d("kesD", "setUpNavController: " + navDestination + " - 2131362540");
                MapScreenBinding mapScreenBinding2 = mapsFragment.binding;
                Intrinsics.checkNotNull(mapScreenBinding2);
                // Posted so that MapUiRunnable kind 0 sets the toolbar icon and the map title for
                // this destination after this listener returns.
                mapScreenBinding2.toolbar.post(new MapUiRunnable(mapsFragment, navDestination, 0));
                // The destination's label is sent under the key "name"; a destination without a
                // label sends null.
                CoroutineScopeKt.logEvent(23, BundleKt.bundleOf(new Pair[]{new Pair("name", navDestination.getLabel())}));
                return;
            }
            // Reached only when sheetBehavior was null at the start of the method.
            Intrinsics.throwUninitializedPropertyAccessException("sheetBehavior");
            throw null;
    }
}

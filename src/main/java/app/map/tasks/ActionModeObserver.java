/*
 * Reconfigures the MapsFragment map screen each time a new MapMode value is observed. It first
 * applies shared defaults: full-colour countries off, toolbar menu cleared, a toolbar click
 * listener built for the mode, attribution and logo shown, and a zoom cap of 25.5. It also sets
 * the secondary button's visibility and whether markers are clickable. It then branches on the
 * mode's ordinal, and ordinals 0 to 4 each override part of those defaults. Every step reads
 * fragment.binding afresh and requires it to be non-null, so this must only run while the
 * fragment's view exists.
 */
package app.map.tasks;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.adapters.ClickDispatcher;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.maps.plugin.attribution.AttributionPluginImplKt;
import com.mapbox.maps.plugin.attribution.generated.AttributionSettingsInterface;
import com.mapbox.maps.plugin.logo.LogoUtils;

import java.util.List;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.activity.ActivityPlan;
import uk.co.dalnovan.model.activity.ActivityType;
import uk.co.dalnovan.model.path.Path;
import uk.co.dalnovan.model.plan.PlanCategory;
import uk.co.dalnovan.ui.map.MapsFragment;
import uk.co.dalnovan.ui.map.mapview.MapView;
import uk.co.dalnovan.ui.plans.activity.ActivityViewModel;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import app.databinding.MapScreenBinding;
import ui.MapAction;

public final class ActionModeObserver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
  /**
   * Fragment whose binding, view models and listeners are read and changed on every call; set once
   * in the constructor.
   */
  public final MapsFragment fragment;

  @Override
  public final kotlin.Unit invoke(Object obj) {
    // The value must be a MapMode; a null value fails the not-null check below with an exception
    // before any view is touched.
    MapMode mapMode = (MapMode) obj;
    MapsFragment mapsFragment = fragment;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mapMode, "it");
    MapScreenBinding mapScreenBinding = mapsFragment.binding;
    kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding);
    // Reset before the branch so only the ordinal 1 branch turns full-colour countries back on;
    // the attribution, logo and zoom defaults below work the same way.
    mapScreenBinding.mapView.setShowCountriesAtFullColour(false);
    MapScreenBinding mapScreenBinding2 = mapsFragment.binding;
    kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding2);
    // The menu is emptied on every mode change; the ordinal 0 and 1 branches supply a new menu
    // through the map view model's setToolbarMenu.
    mapScreenBinding2.toolbar.getMenu().clear();
    Log.d("kesD", "actionModeChange: " + mapMode.name());
    MapScreenBinding mapScreenBinding3 = mapsFragment.binding;
    kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding3);
    // A fresh listener is built each time with the current mode, so toolbar clicks always act on
    // the last observed mode.
    mapScreenBinding3.toolbar.setOnClickListener(new app.adapters.MapSearchClickListener(mapMode, mapsFragment));
    MapScreenBinding mapScreenBinding4 = mapsFragment.binding;
    kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding4);
    MapView mapView = mapScreenBinding4.mapView;
    AttributionSettingsInterface attribution = AttributionPluginImplKt.getAttribution(mapView);
    attribution.setEnabled(true);
    LogoUtils.getLogo(mapView).setEnabled(true);
    MapScreenBinding mapScreenBinding5 = mapsFragment.binding;
    kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding5);
    // The ordinal 1 branch lowers this to 10 and the ordinal 2 and 4 branches lower it to 12;
    // ordinals 0 and 3 keep 25.5.
    mapScreenBinding5.mapView.setMaxZoom(25.5d);
    MapScreenBinding mapScreenBinding6 = mapsFragment.binding;
    kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding6);
    FloatingActionButton floatingActionButton = mapScreenBinding6.secondaryFab;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(floatingActionButton, "binding.globeButton");
    MapMode mapMode2 = MapMode.DEFAULT;
    // 0 is View.VISIBLE and 8 is View.GONE; for example EDIT_ACTIVITY is not in the list, so the
    // button is hidden in that mode.
    floatingActionButton.setVisibility(
        kotlin.collections.CollectionsKt.listOf(new MapMode[] {mapMode2, MapMode.VIEW_TRIP, MapMode.EDIT_TRIP})
            .contains(mapMode) ? 0 : 8);
    MapScreenBinding mapScreenBinding7 = mapsFragment.binding;
    kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding7);
    // For example, VIEW_TRIP makes markers unclickable, while EDIT_ACTIVITY keeps them clickable.
    mapScreenBinding7.mapView.getMarkerManager().clickable =
        mapMode == mapMode2 || mapMode == MapMode.EDIT_ACTIVITY;
    // Which constant has which ordinal follows MapMode's declaration order, so reordering that
    // enum changes which branch runs; an ordinal above 4 leaves only the shared defaults.
    int ordinal = mapMode.ordinal();
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          if (ordinal != 3) {
            // Ordinal 4 clears annotations, calls updatePolylineStyle(false), sets Explore country
            // mode and caps zoom at 12, which is the same tail as the ordinal 2 branch without
            // creating a trip.
            if (ordinal == 4) {
              MapScreenBinding mapScreenBinding8 = mapsFragment.binding;
              kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding8);
              mapScreenBinding8.mapView.clearMapAnnotations();
              MapScreenBinding mapScreenBinding9 = mapsFragment.binding;
              kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding9);
              mapScreenBinding9.mapView.updatePolylineStyle(false);
              mapsFragment.getMapViewModel().setCountryMode(new MapAction.Explore());
              MapScreenBinding mapScreenBinding10 = mapsFragment.binding;
              kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding10);
              mapScreenBinding10.mapView.setMaxZoom(12.0d);
            }
          } else {
            // Ordinal 3 creates a plan only when none is selected; the new plan is named "New
            // Plan", uses the current time, and takes its type from the "DefaultActivityType"
            // preference (1 when unset), so re-entering keeps an existing plan.
            if (mapsFragment.getActivityViewModel().selectedPlan.getValue() == null) {
              ActivityViewModel activityViewModel = mapsFragment.getActivityViewModel();
              int defaultType = mapsFragment.getMapViewModel().getPreferences().getInt("DefaultActivityType", 1);
              char[] charArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
              kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
              List<PlanCategory> list = activityViewModel.getPlanCategories().getValue();
              if (list != null) {
                Character ch = kotlin.collections.ArraysKt.getOrNull(charArray, list.size());
                if (ch != null) {
                  ch.charValue();
                }
              }
              activityViewModel.selectPlan(new ActivityPlan(System.currentTimeMillis(), "New Plan",
                  null, ActivityType.Companion.getType(defaultType), false), false);
            }
            MapScreenBinding mapScreenBinding11 = mapsFragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding11);
            // Annotations are cleared whether or not a plan was just created.
            mapScreenBinding11.mapView.clearMapAnnotations();
          }
        } else {
          // Ordinal 2 creates a trip only when no trip is active, so returning to this mode keeps
          // the current trip.
          if (mapsFragment.getTripViewModel().activeTrip.getValue() == null) {
            mapsFragment.getTripViewModel().createNewTrip();
            Context requireContext = mapsFragment.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // 0 is PERMISSION_GRANTED; without fine-location permission the camera is not moved to
            // the user.
            if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext, "android.permission.ACCESS_FINE_LOCATION") == 0) {
              mapsFragment.zoomToUser(4.0f);
            }
            // This runs whatever the permission result; the last known location, if any, becomes
            // the trip's camera position.
            LatLng lastLocation = mapsFragment.getMapViewModel().getLastLocation();
            if (lastLocation != null) {
              mapsFragment.getTripViewModel().updateCameraPosition(lastLocation);
            }
          }
          MapScreenBinding mapScreenBinding12 = mapsFragment.binding;
          kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding12);
          mapScreenBinding12.mapView.clearMapAnnotations();
          MapScreenBinding mapScreenBinding13 = mapsFragment.binding;
          kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding13);
          mapScreenBinding13.mapView.updatePolylineStyle(false);
          mapsFragment.getMapViewModel().setCountryMode(new MapAction.Explore());
          MapScreenBinding mapScreenBinding14 = mapsFragment.binding;
          kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding14);
          mapScreenBinding14.mapView.setMaxZoom(12.0d);
        }
      } else {
        // Ordinal 1 sets up country editing: confirm menu, an overlay toolbar, full-colour
        // countries, zoom capped at 10, and a globe view.
        mapsFragment.getMapViewModel().setTitle("Click discovered countries");
        mapsFragment.getMapViewModel().setToolbarMenu(R.menu.menu_confirm);
        MapScreenBinding mapScreenBinding15 = mapsFragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding15);
        // Views are removed before inflating, so entering this mode again does not stack overlays;
        // inflating with a parent attaches the layout to the container.
        mapScreenBinding15.overlayContainer.removeAllViews();
        LayoutInflater layoutInflater = mapsFragment.getLayoutInflater();
        MapScreenBinding overlayBinding = mapsFragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(overlayBinding);
        layoutInflater.inflate(R.layout.toolbar_edit_countries, overlayBinding.overlayContainer);
        MapScreenBinding mapScreenBinding16 = mapsFragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding16);
        mapScreenBinding16.mapView.clearMapAnnotations();
        MapScreenBinding mapScreenBinding17 = mapsFragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding17);
        mapScreenBinding17.mapView.setShowCountriesAtFullColour(true);
        MapScreenBinding mapScreenBinding18 = mapsFragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding18);
        mapScreenBinding18.mapView.setMaxZoom(10.0d);
        MapScreenBinding mapScreenBinding19 = mapsFragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding19);
        MapView mapView2 = mapScreenBinding19.mapView;
        // This is the only branch that hides attribution and logo, overriding the defaults set
        // above.
        AttributionPluginImplKt.getAttribution(mapView2).setEnabled(false);
        LogoUtils.getLogo(mapView2).setEnabled(false);
        mapsFragment.zoomToGlobe();
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = mapsFragment.sheetBehavior;
        if (bottomSheetBehavior != null) {
          // 4 is BottomSheetBehavior.STATE_COLLAPSED; if sheetBehavior is still unassigned, the
          // call throws after all the changes above have already been applied.
          bottomSheetBehavior.setState(4);
        } else {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sheetBehavior");
          throw null;
        }
      }
    } else {
      // Ordinal 0 restores the main search state: search title and menu, no overlay, paths,
      // discovery count and SearchHere country mode.
      mapsFragment.getMapViewModel().setTitle("Search here");
      mapsFragment.getMapViewModel().setToolbarMenu(R.menu.main_toolbar);
      MapScreenBinding mapScreenBinding20 = mapsFragment.binding;
      kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding20);
      mapScreenBinding20.overlayContainer.removeAllViews();
      // Each entry into this mode pops one destination from the fragment's navigation controller.
      androidx.navigation.fragment.NavHostFragment.findNavController(mapsFragment).navigateUp();
      // Paths are redrawn only when the view model holds a list; a null value leaves the map's
      // current paths in place.
      List<Path> list2 = mapsFragment.getMapViewModel().paths.getValue();
      if (list2 != null) {
        MapScreenBinding mapScreenBinding21 = mapsFragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding21);
        mapScreenBinding21.mapView.setPathPoints(list2);
      }
      // The discoveries value is passed on as it is, even when it is null.
      mapsFragment.updateDiscoveryCount(mapsFragment.getMapViewModel().discoveries.getValue());
      MapScreenBinding mapScreenBinding22 = mapsFragment.binding;
      kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding22);
      mapScreenBinding22.mapView.updatePolylineStyle(true);
      mapsFragment.getMapViewModel().setCountryMode(new MapAction.SearchHere());
      MapScreenBinding mapScreenBinding23 = mapsFragment.binding;
      kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding23);
      mapScreenBinding23.mapView.removeWaypoints();
      // Observers are reset last, after the map has been reconfigured for this mode.
      mapsFragment.resetObservers();
    }
    return kotlin.Unit.INSTANCE;
  }

  public ActionModeObserver(MapsFragment mapsFragment) {
    super(1);
    this.fragment = mapsFragment;
  }
}

/*
 * Routes taps on the map screen to actions on a MapsFragment, choosing the action by the integer
 * code given at construction. Codes 0 to 8 handle navigation and view state: search or back,
 * profile, a start-date picker, recentring on the user, country mode, the camera app, preferences
 * and ending an action mode. Codes 9 to 22 and the default branch act through the fragment's view
 * models. After acting, they log an event whose bundle carries the current call-to-action title.
 */
package app.map.tasks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mapbox.bindgen.Value;
import com.mapbox.common.NetworkRestriction;
import com.mapbox.common.TileRegionLoadOptions;
import com.mapbox.common.TilesetDescriptor;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.maps.GlyphsRasterizationMode;
import com.mapbox.maps.StylePackLoadOptions;
import com.mapbox.maps.TilesetDescriptorOptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.databinding.MapScreenBinding;
import app.location.utils.LocationUtilsKt;
import app.location.utils.NavigationUtilsKt;
import app.plans.edit.CallbackAdapter;
import app.plans.edit.DateAdapter;
import app.repo.DownloadRouteCallback;
import app.repo.OfflineTileStore;
import app.repo.ApiResult;
import app.repo.TravelStyleResultHandler;
import app.util2.NetworkUtils;
import org.joda.time.DateTime;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import org.joda.time.ReadableDateTime;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.activity.ActivityPlan;
import uk.co.dalnovan.model.map.MapSelection;
import uk.co.dalnovan.model.openroute.route.WayPoint;
import uk.co.dalnovan.model.path.Path;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.model.tour.product.FullTour;
import uk.co.dalnovan.ui.map.DownloadFinishedHandler;
import uk.co.dalnovan.ui.map.DownloadProgressHandler;
import uk.co.dalnovan.ui.map.MapActionItem;
import uk.co.dalnovan.ui.map.MapsFragment;
import uk.co.dalnovan.ui.map.RouteDownloadCoroutineKt;
import uk.co.dalnovan.ui.map.VisaCoroutineKt;
import uk.co.dalnovan.ui.map.countrymode.CountryModeDialog;
import uk.co.dalnovan.ui.plans.activity.ActivityViewModel;

public final class MapsFragmentClickListener implements View.OnClickListener {
   /**
    * This value picks the branch in onClick. Any value outside 0 to 22, negatives included, falls
    * to the default branch.
    */
   public final int action;
   public final MapsFragment fragment;

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0: {
            MapsFragment mapsFragment = this.fragment;
            int zeroIndex = MapsFragment.ZERO_INDEX;
            Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
            NavController controller = mapsFragment.bottomSheetController;
            if (controller == null) {
               // A tap before bottomSheetController is assigned throws an uninitialized-property
               // exception naming that field.
               Intrinsics.throwUninitializedPropertyAccessException("bottomSheetController");
               throw null;
            }

            NavDestination destination = controller.getCurrentDestination();
            // A null current destination counts as not being on the dashboard, so the tap acts as
            // back instead of opening search.
            boolean onDashboard = destination != null ? destination.getId() == R.id.nav_dashboard_fragment : false;
            if (onDashboard) {
               mapsFragment.openSearch();
            } else {
               mapsFragment.handleBackPress();
            }
            return;
         }
         case 1: {
            MapsFragment mapsFragment = this.fragment;
            int zeroIndex = MapsFragment.ZERO_INDEX;
            Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
            NavigationUtilsKt.selectBottomNavItem(mapsFragment, R.id.profileHostFragment);
            return;
         }
         case 2: {
            MapsFragment mapsFragment = this.fragment;
            int zeroIndex = MapsFragment.ZERO_INDEX;
            Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
            FragmentManager childFragmentManager = mapsFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            Trip trip = mapsFragment.getTripViewModel().activeTrip.getValue();
            Date startDate;
            // With no active trip, the picker opens on today. Otherwise it opens on the trip's
            // start date.
            if (trip != null) {
               startDate = trip.getStartDate();
            } else {
               startDate = null;
            }

            MapsFragmentDateCallback dateCallback = new MapsFragmentDateCallback(mapsFragment);
            ReadableDateTime today = new DateTime();
            MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
            builder.setTheme(R.style.MaterialCalendarTheme);
            builder.setTitleText("Select start date");
            // MaterialDatePicker selections are epoch milliseconds, which is why getTime or
            // getMillis is used here.
            builder.setSelection(startDate != null ? startDate.getTime() : today.getMillis());
            MaterialDatePicker<Long> picker = builder.build();
            DateAdapter dateAdapter = new DateAdapter(dateCallback);
            // dateCallback is referenced only through these adapters on the positive button, so
            // dismissing the picker never reaches it.
            CallbackAdapter positiveListener = new CallbackAdapter(dateAdapter, 0);
            picker.addOnPositiveButtonClickListener(positiveListener);
            // The child fragment manager ties the picker to the map fragment's lifecycle.
            picker.show(childFragmentManager, null);
            return;
         }
         case 3: {
            MapsFragment mapsFragment = this.fragment;
            int zeroIndex = MapsFragment.ZERO_INDEX;
            Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
            Float userZoom = 15.0F;
            double targetZoom = userZoom.floatValue();
            MapScreenBinding binding = mapsFragment.binding;
            Intrinsics.checkNotNull(binding);
            boolean zoomIn;
            // This branch only ever zooms in. At current zoom 12, 15 > 12, so 15 is passed. At
            // zoom 17 the target is not greater, so zoomToUser receives null.
            if (targetZoom > binding.mapView.getCurrentZoom()) {
               zoomIn = true;
            } else {
               zoomIn = false;
            }

            Float zoom;
            if (zoomIn) {
               zoom = userZoom;
            } else {
               zoom = null;
            }

            mapsFragment.zoomToUser(zoom);
            // areEqual treats a null exploring value as not exploring, so track mode is toggled
            // only when the value is exactly true.
            if (Intrinsics.areEqual(mapsFragment.getMapViewModel().getExploring().getValue(), Boolean.TRUE)) {
               mapsFragment.getMapPreferencesViewModel().toggleTrackMode(null);
            }
            return;
         }
         case 4: {
            Fragment mapsFragment = this.fragment;
            int zeroIndex = MapsFragment.ZERO_INDEX;
            Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
            (new CountryModeDialog()).show(mapsFragment.getChildFragmentManager(), null);
            return;
         }
         case 5: {
            Fragment mapsFragment = this.fragment;
            int zeroIndex = MapsFragment.ZERO_INDEX;
            Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
            FragmentActivity activity = mapsFragment.getActivity();
            if (activity != null) {
               PackageManager packageManager = activity.getPackageManager();
               Intent launchIntent;
               if (packageManager != null) {
                  launchIntent = packageManager.getLaunchIntentForPackage("com.google.android.GoogleCamera");
               } else {
                  launchIntent = null;
               }

               // Fall back to the stock camera app when Google Camera is not installed
               if (launchIntent == null) {
                  PackageManager fallbackManager = activity.getPackageManager();
                  if (fallbackManager != null) {
                     launchIntent = fallbackManager.getLaunchIntentForPackage("com.android.camera");
                  } else {
                     launchIntent = null;
                  }
               }

               // If neither package yields a launch intent, a long toast reports it (1 is
               // Toast.LENGTH_LONG). With no activity attached, the tap does nothing.
               if (launchIntent != null) {
                  activity.startActivity(launchIntent);
               } else {
                  Toast.makeText(activity, R.string.sorry_cant_open_camera, 1).show();
               }
            }
            return;
         }
         case 6: {
            MapsFragment mapsFragment = this.fragment;
            int zeroIndex = MapsFragment.ZERO_INDEX;
            Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
            mapsFragment.navigateSheet(R.id.nav_prefs_fragment, null, false, false, null);
            return;
         }
         case 7: {
            MapsFragment mapsFragment = this.fragment;
            int zeroIndex = MapsFragment.ZERO_INDEX;
            Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
            // Hiding is done by writing false to the isVisible LiveData; observers of that value
            // update the view.
            mapsFragment.getMapPreferencesViewModel().isVisible.setValue(Boolean.FALSE);
            return;
         }
         case 8: {
            MapsFragment mapsFragment = this.fragment;
            int zeroIndex = MapsFragment.ZERO_INDEX;
            Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
            mapsFragment.endMapActionMode(true);
            return;
         }
         case 9: {
            MapsFragment mapsFragment = this.fragment;
            int zeroIndex = MapsFragment.ZERO_INDEX;
            Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
            // The coroutine runs on the fragment's lifecycle scope, so it is cancelled when that
            // lifecycle is destroyed. launch returns at once, so the event below is logged before
            // the download ends.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mapsFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> RouteDownloadCoroutineKt.routeDownloadCoroutine(mapsFragment, continuation));
            MapActionItem ctaItem = mapsFragment.getMapViewModel().ctaMode.getValue();
            // The title is read after the action has run and is null when no call-to-action item
            // is set.
            Pair[] pairs = new Pair[]{new Pair<>("name", ctaItem != null ? ctaItem.title : null)};
            viewgroup.CoroutineScopeKt.logEvent(3, androidx.core.os.BundleKt.bundleOf(pairs));
            return;
         }
         case 10: {
            MapsFragment mapsFragment = this.fragment;
            int zeroIndex = MapsFragment.ZERO_INDEX;
            Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
            Context context = mapsFragment.getContext();
            boolean online;
            if (context != null) {
               // A detached fragment counts as offline: no waypoint is added, but the event is
               // still logged.
               online = NetworkUtils.ensureInternet(context);
            } else {
               online = false;
            }

            if (online) {
               MapSelection selection = mapsFragment.getMapViewModel().mapSelection.getValue();
               // Nothing is added unless a selection with a LatLng exists. The new waypoint takes
               // that position with its flag set to false.
               if (selection != null && selection.getLatLng() != null) {
                  mapsFragment.getMapViewModel().addWaypoint(new WayPoint(selection.getLatLng(), false));
               }
            }

            MapActionItem ctaItem = mapsFragment.getMapViewModel().ctaMode.getValue();
            Pair[] pairs = new Pair[]{new Pair<>("name", ctaItem != null ? ctaItem.title : null)};
            viewgroup.CoroutineScopeKt.logEvent(3, androidx.core.os.BundleKt.bundleOf(pairs));
            return;
         }
         case 11: {
            MapsFragment mapsFragment = this.fragment;
            int zeroIndex = MapsFragment.ZERO_INDEX;
            Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
            MapSelection selection = mapsFragment.getMapViewModel().mapSelection.getValue();
            if (selection != null) {
               LatLng latLng = selection.getLatLng();
               if (latLng != null) {
                  // The waypoint to remove is found by the key hashKey derives from the selected
                  // LatLng. Without a selection or LatLng, nothing is removed.
                  int key = LocationUtilsKt.hashKey(latLng);
                  mapsFragment.getMapViewModel().removeWaypoint(key, null);
               }
            }

            MapActionItem ctaItem = mapsFragment.getMapViewModel().ctaMode.getValue();
            Pair[] pairs = new Pair[]{new Pair<>("name", ctaItem != null ? ctaItem.title : null)};
            viewgroup.CoroutineScopeKt.logEvent(3, androidx.core.os.BundleKt.bundleOf(pairs));
            return;
         }
         case 12: {
            MapsFragment mapsFragment = this.fragment;
            int zeroIndex = MapsFragment.ZERO_INDEX;
            Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
            mapsFragment.startExploring();
            MapActionItem ctaItem = mapsFragment.getMapViewModel().ctaMode.getValue();
            Pair[] pairs = new Pair[]{new Pair<>("name", ctaItem != null ? ctaItem.title : null)};
            viewgroup.CoroutineScopeKt.logEvent(3, androidx.core.os.BundleKt.bundleOf(pairs));
            // Starting exploration logs a second event, with no bundle, after the call-to-action
            // event.
            viewgroup.CoroutineScopeKt.logEvent(6, null);
            return;
         }
         case 13: {
            MapsFragment mapsFragment = this.fragment;
            int zeroIndex = MapsFragment.ZERO_INDEX;
            Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
            Path path = mapsFragment.getMapViewModel().selectedPath.getValue();
            ArrayList<LatLng> points;
            int size;
            // A missing path or points list counts as zero points. For example, a one-point path
            // gives size 1 and stops at once, while a three-point path asks for confirmation
            // first.
            if (path != null && (points = path.getPoints()) != null) {
               size = points.size();
            } else {
               size = 0;
            }

            // A path shorter than two points has nothing worth confirming before stopping
            if (size < 2) {
               mapsFragment.getMapViewModel().toggleExploring(false);
               mapsFragment.stopExploring();
               // No dialog is shown in this branch, so waypoints are cleared immediately.
               mapsFragment.getMapViewModel().waypoints.setValue(new ArrayList<>());
            } else {
               MaterialAlertDialogBuilder builder = (new MaterialAlertDialogBuilder(mapsFragment.requireContext(), 0)).setTitle("Stop exploring");
               builder.setMessage("Are you sure?");
               StopExploringClickListener stopListener = new StopExploringClickListener(mapsFragment);
               builder.setPositiveButton("Stop", (dialog, which) -> {
                  stopListener.onClick(dialog, which);
                  // Waypoints are cleared only once stopping is confirmed.
                  mapsFragment.getMapViewModel().waypoints.setValue(new ArrayList<>());
               });
               // Cancel uses a shared dismiss listener, which leaves exploration and waypoints as
               // they were.
               builder.setNegativeButton("Cancel", DismissDialogListener.mapsDismissOther);
               builder.show();
            }

            MapActionItem ctaItem = mapsFragment.getMapViewModel().ctaMode.getValue();
            Pair[] pairs = new Pair[]{new Pair<>("name", ctaItem != null ? ctaItem.title : null)};
            viewgroup.CoroutineScopeKt.logEvent(3, androidx.core.os.BundleKt.bundleOf(pairs));
            return;
         }
         case 14: {
            MapsFragment mapsFragment = this.fragment;
            int zeroIndex = MapsFragment.ZERO_INDEX;
            Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
            mapsFragment.navigateSheet(R.id.nav_exploring_fragment, null, false, false, null);
            MapActionItem ctaItem = mapsFragment.getMapViewModel().ctaMode.getValue();
            Pair[] pairs = new Pair[]{new Pair<>("name", ctaItem != null ? ctaItem.title : null)};
            viewgroup.CoroutineScopeKt.logEvent(3, androidx.core.os.BundleKt.bundleOf(pairs));
            return;
         }
         case 15: {
            MapsFragment mapsFragment = this.fragment;
            int zeroIndex = MapsFragment.ZERO_INDEX;
            Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
            // This branch only shows a long toast and logs the event.
            Toast.makeText(mapsFragment.requireContext(), "Downloading route...", 1).show();
            MapActionItem ctaItem = mapsFragment.getMapViewModel().ctaMode.getValue();
            Pair[] pairs = new Pair[]{new Pair<>("name", ctaItem != null ? ctaItem.title : null)};
            viewgroup.CoroutineScopeKt.logEvent(3, androidx.core.os.BundleKt.bundleOf(pairs));
            return;
         }
         case 16: {
            MapsFragment mapsFragment = this.fragment;
            int zeroIndex = MapsFragment.ZERO_INDEX;
            Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
            // Non-expert users are sent to the expert-feature screen with code 1, and nothing is
            // downloaded.
            if (mapsFragment.getMapViewModel().isExpert()) {
               Context context = mapsFragment.requireContext();
               Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
               // Without internet this returns before the logging below, so no event is recorded
               // for the tap.
               if (!NetworkUtils.ensureInternet(context)) {
                  return;
               }

               // The mode is switched to downloading before any load starts. The event below
               // therefore logs the downloading item's title, not the tapped one.
               mapsFragment.getMapViewModel().setCtaMode(new MapActionItem.NoTitleDownloading());
               ActivityViewModel activityViewModel = mapsFragment.getActivityViewModel();
               DownloadProgressHandler progressHandler = new DownloadProgressHandler(mapsFragment.getMapViewModel());
               DownloadFinishedHandler finishedHandler = new DownloadFinishedHandler(mapsFragment.getMapViewModel());
               ActivityPlan plan = activityViewModel.selectedPlan.getValue();
               // Only a selected plan is downloaded. The mode change above has already happened
               // even when the plan is null.
               if (plan != null) {
                  OfflineTileStore tileStore = activityViewModel.getMapTileRepo();
                  long planId = plan.getId();
                  // The plan's waypoints become the single ring of the polygon whose area is
                  // fetched.
                  List<Point> routePoints = LocationUtilsKt.toPointList(plan.getWaypoints(), false);
                  TileRegionLoadOptions.Builder optionsBuilder = new TileRegionLoadOptions.Builder()
                        .geometry(Polygon.fromLngLats(kotlin.collections.CollectionsKt.listOf(routePoints)));
                  // Tiles for the landmark style are requested only at zoom levels 15 and 16.
                  TilesetDescriptor descriptor = tileStore.offlineManager.createTilesetDescriptor(new TilesetDescriptorOptions.Builder()
                        .styleURI(mapsFragment.getString(R.string.mapbox_landmark_style)).minZoom((byte) 15).maxZoom((byte) 16).build());
                  Intrinsics.checkNotNullExpressionValue(descriptor, "offlineManager.createTil\u2026       .build()\n        )");
                  // The region stores the plan id as metadata, accepts expired tiles and may use
                  // any network.
                  TileRegionLoadOptions options = optionsBuilder.descriptors(kotlin.collections.CollectionsKt.listOf(descriptor))
                        .metadata(new Value(planId)).acceptExpired(true)
                        .networkRestriction(NetworkRestriction.NONE).build();
                  // The style pack loads alongside the tiles. Its empty callback ignores both the
                  // result and any failure.
                  tileStore.offlineManager.loadStylePack(mapsFragment.getString(R.string.mapbox_landmark_style),
                        new StylePackLoadOptions.Builder()
                              .glyphsRasterizationMode(GlyphsRasterizationMode.IDEOGRAPHS_RASTERIZED_LOCALLY)
                              .build(), result -> { });
                  // The region id is the plan id as text, so plan 42 becomes "42". Progress and
                  // completion go to handlers built on the map view model.
                  tileStore.tileStore.loadTileRegion(String.valueOf(plan.getId()), options,
                        new TravelStyleResultHandler(progressHandler), new DownloadRouteCallback(finishedHandler));
               }
            } else {
               NavigationUtilsKt.openExpertFeature(mapsFragment, 1);
            }

            MapActionItem ctaItem = mapsFragment.getMapViewModel().ctaMode.getValue();
            Pair[] pairs = new Pair[]{new Pair<>("name", ctaItem != null ? ctaItem.title : null)};
            viewgroup.CoroutineScopeKt.logEvent(3, androidx.core.os.BundleKt.bundleOf(pairs));
            return;
         }
         case 17: {
            MapsFragment mapsFragment = this.fragment;
            int zeroIndex = MapsFragment.ZERO_INDEX;
            Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
            BottomSheetBehavior<FrameLayout> sheetBehavior = mapsFragment.sheetBehavior;
            if (sheetBehavior == null) {
               Intrinsics.throwUninitializedPropertyAccessException("sheetBehavior");
               throw null;
            }

            // 3 is BottomSheetBehavior.STATE_EXPANDED, so this fully expands the sheet. It throws
            // if sheetBehavior was never assigned.
            sheetBehavior.setState(3);
            MapActionItem ctaItem = mapsFragment.getMapViewModel().ctaMode.getValue();
            Pair[] pairs = new Pair[]{new Pair<>("name", ctaItem != null ? ctaItem.title : null)};
            viewgroup.CoroutineScopeKt.logEvent(3, androidx.core.os.BundleKt.bundleOf(pairs));
            return;
         }
         case 18: {
            MapsFragment mapsFragment = this.fragment;
            int zeroIndex = MapsFragment.ZERO_INDEX;
            Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mapsFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> VisaCoroutineKt.visaCoroutine(mapsFragment, continuation));
            MapActionItem ctaItem = mapsFragment.getMapViewModel().ctaMode.getValue();
            Pair[] pairs = new Pair[]{new Pair<>("name", ctaItem != null ? ctaItem.title : null)};
            viewgroup.CoroutineScopeKt.logEvent(3, androidx.core.os.BundleKt.bundleOf(pairs));
            return;
         }
         case 19: {
            MapsFragment mapsFragment = this.fragment;
            int zeroIndex = MapsFragment.ZERO_INDEX;
            Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
            Object tourResult = mapsFragment.getTripViewModel().tourResult.getValue();
            ApiResult.ApiSuccess success;
            // Only a successful tour result is used. Any other result, or null, ends in the toast
            // below.
            if (tourResult instanceof ApiResult.ApiSuccess) {
               success = (ApiResult.ApiSuccess) tourResult;
            } else {
               success = null;
            }

            FullTour tour;
            String bookNowUrl;
            Context context;
            Unit opened;
            // Every link must be non-null: the success, its tour, the booking URL and the context.
            // If any is missing, opened stays null.
            if (success != null && (tour = (FullTour) success.data) != null && (bookNowUrl = tour.getBookNowUrl()) != null
                  && (context = mapsFragment.getContext()) != null) {
               NavigationUtilsKt.openUrl(context, bookNowUrl, true);
               opened = Unit.INSTANCE;
            } else {
               opened = null;
            }

            if (opened == null) {
               Toast.makeText(mapsFragment.requireContext(), "Sorry, couldn't proceed to booking", 1).show();
            }

            MapActionItem ctaItem = mapsFragment.getMapViewModel().ctaMode.getValue();
            Pair[] pairs = new Pair[]{new Pair<>("name", ctaItem != null ? ctaItem.title : null)};
            viewgroup.CoroutineScopeKt.logEvent(3, androidx.core.os.BundleKt.bundleOf(pairs));
            return;
         }
         case 20: {
            MapsFragment mapsFragment = this.fragment;
            int zeroIndex = MapsFragment.ZERO_INDEX;
            Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
            MapScreenBinding binding = mapsFragment.binding;
            Intrinsics.checkNotNull(binding);
            // The map's current camera centre is converted to a LatLng. The map recentres there
            // and the trip view model stores it before the plan editor opens.
            Point center = binding.mapView.getMap().getCameraState().getCenter();
            Intrinsics.checkNotNullExpressionValue(center, "binding.mapContainer.map.cameraState.center");
            LatLng centerLatLng = LocationUtilsKt.fromPoint(center);
            mapsFragment.zoomTo(centerLatLng, null, true, true, null);
            mapsFragment.getTripViewModel().updateCameraPosition(centerLatLng);
            mapsFragment.navigateSheet(R.id.nav_edit_plan_fragment, null, false, false, null);
            MapActionItem ctaItem = mapsFragment.getMapViewModel().ctaMode.getValue();
            Pair[] pairs = new Pair[]{new Pair<>("name", ctaItem != null ? ctaItem.title : null)};
            viewgroup.CoroutineScopeKt.logEvent(3, androidx.core.os.BundleKt.bundleOf(pairs));
            return;
         }
         case 21: {
            MapsFragment mapsFragment = this.fragment;
            int zeroIndex = MapsFragment.ZERO_INDEX;
            Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
            // This case and the next differ only in the source string passed to createTrip.
            mapsFragment.createTrip("maps_cta_local");
            MapActionItem ctaItem = mapsFragment.getMapViewModel().ctaMode.getValue();
            Pair[] pairs = new Pair[]{new Pair<>("name", ctaItem != null ? ctaItem.title : null)};
            viewgroup.CoroutineScopeKt.logEvent(3, androidx.core.os.BundleKt.bundleOf(pairs));
            return;
         }
         case 22: {
            MapsFragment mapsFragment = this.fragment;
            int zeroIndex = MapsFragment.ZERO_INDEX;
            Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
            mapsFragment.createTrip("maps_cta_foriegn");
            MapActionItem ctaItem = mapsFragment.getMapViewModel().ctaMode.getValue();
            Pair[] pairs = new Pair[]{new Pair<>("name", ctaItem != null ? ctaItem.title : null)};
            viewgroup.CoroutineScopeKt.logEvent(3, androidx.core.os.BundleKt.bundleOf(pairs));
            return;
         }
         default: {
            MapsFragment mapsFragment = this.fragment;
            int zeroIndex = MapsFragment.ZERO_INDEX;
            Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
            // The marker is cleared right after launch, without waiting for the activity-creation
            // coroutine to finish.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mapsFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> CreateNewActivityContinuationKt.createNewActivity(mapsFragment, continuation));
            mapsFragment.getMapViewModel().setMarker(null);
            MapActionItem ctaItem = mapsFragment.getMapViewModel().ctaMode.getValue();
            Pair[] pairs = new Pair[]{new Pair<>("name", ctaItem != null ? ctaItem.title : null)};
            viewgroup.CoroutineScopeKt.logEvent(3, androidx.core.os.BundleKt.bundleOf(pairs));
            return;
         }
      }
   }

   public MapsFragmentClickListener(MapsFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }
}

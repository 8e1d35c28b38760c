/*
 * Robolectric tests of MapsFragment, the start destination of a MainActivity opened from its
 * launcher intent. startApp starts StartHost's providers and a local WebServicesServer, puts the
 * server's URL in "webservices.url", and builds the activity. It then finds MapsFragment as the
 * navigation host's primary fragment and calls startedSheet. stopApp closes the activity, then
 * stops the server and clears the property. Work that arrives asynchronously is waited for with
 * settle, which polls a condition while idling the main looper. The tests drive the map's country
 * polygons, the country mode dialog, map preferences, the action button, visa selection, the
 * landmark card, the location permission screen, and storage of a geocoded address.
 */
package uk.co.dalnovan.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import com.mapbox.geojson.Point;

import java.util.Collections;

import android.view.View;

import app.repo.LocationRepo;
import com.google.android.gms.maps.model.LatLng;
import ui.MapAction;
import uk.co.dalnovan.model.wikiPage.NearbyLandmark;
import uk.co.dalnovan.R;
import uk.co.dalnovan.WebServicesRuleKt;
import uk.co.dalnovan.StartHost;
import uk.co.dalnovan.ui.MainActivity;
import uk.co.dalnovan.ui.map.countrymode.CountryModeDialog;
import uk.co.dalnovan.ui.sheet.mapPreferences.MapPrefFrag;
import webservices.WebServicesServer;

/** The map screen as the app opens it: MainActivity's start destination. */
@RunWith(RobolectricTestRunner.class)
public class MapScreenTest {
    /**
     * The local server, started again for each test.
     */
    private WebServicesServer webServices;
    /**
     * Kept so that stopApp can close the activity and tests can reach it.
     */
    private ActivityController<MainActivity> controller;
    /**
     * The map screen that every test acts on.
     */
    private MapsFragment maps;

    @Before
    public void startApp() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        StartHost.startProviders(context);
        webServices = WebServicesServer.start(0);
        System.setProperty("webservices.url", webServices.url());
        // The same intent the launcher would send.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        // MapsFragment is the start destination, so it is the host's primary navigation fragment
        // right after setup.
        maps = (MapsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Its returned sheet is not kept; the call runs before every test.
        WebServicesRuleKt.startedSheet(controller.get());
    }

    @After
    public void stopApp() {
        // The activity is closed before the server it loads from is stopped.
        controller.close();
        webServices.stop();
        System.clearProperty("webservices.url");
    }

    /**
     * Polls for up to 200 rounds, idling the main looper and then sleeping 25 ms each round, about
     * 5 seconds in all. The sleep lets background work post its results. A final idle runs even
     * when the condition never held. settle never fails by itself, so each caller asserts
     * afterwards.
     */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theMapDrawsEveryCountryOfTheCountryList() throws Exception {
        // Waits until both the country list has loaded and the map has drawn polygons from it.
        settle(() -> maps.getMapViewModel().getCountries().getValue() != null
                && !maps.binding.mapView.getPolygonManager().polygons.isEmpty());
        int countries = maps.getMapViewModel().getCountries().getValue().size();
        assertTrue(countries > 0);
        // Every country in the list has its own polygon, and the map view holds the same count of
        // countries.
        assertEquals(countries, maps.binding.mapView.getAllCountries().size());
        assertEquals(countries, maps.binding.mapView.getPolygonManager().polygons.size());
    }

    @Test
    public void theGlobeButtonOpensTheCountryModesAndAModeRecoloursTheMap() throws Exception {
        // The secondary button opens the country mode dialog as a child of MapsFragment.
        maps.binding.secondaryFab.performClick();
        settle(() -> maps.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CountryModeDialog));
        CountryModeDialog dialog = (CountryModeDialog) maps.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CountryModeDialog).findFirst().get();
        RecyclerView grid = dialog.binding.list;
        // Measures and lays out the grid by hand so the RecyclerView creates its child cells;
        // otherwise getChildCount would be 0.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        TextView visas = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView cell = (TextView) grid.getChildAt(i);
            // contentEquals compares the String with the CharSequence that getText returns.
            if ("Visas".contentEquals(cell.getText())) visas = cell;
        }
        // If no cell reads "Visas", visas is still null and the test fails here.
        visas.performClick();
        settle(() -> !dialog.isAdded());
        // Choosing a mode both sets it on the view model and closes the dialog.
        assertTrue(maps.getMapViewModel().mapMode.getValue() instanceof MapAction.Visas);
        assertTrue(!dialog.isAdded());
    }

    @Test
    public void theDiscoveredModeColoursTheDiscoveredCountriesApart() throws Exception {
        // Waits until three polygons are drawn; France and Spain are the two inspected below.
        settle(() -> maps.binding.mapView.getPolygonManager().polygons.size() == 3);
        // France found as a country: the map's country discoveries mark its polygon.
        uk.co.dalnovan.model.place.Discovery france = new uk.co.dalnovan.model.place.Discovery("FR", "France",
                new java.util.Date(), uk.co.dalnovan.model.place.DiscoveryType.COUNTRY, new LatLng(46.6, 2.4), "FR",
                null, null, null, Collections.emptyList(), null, 100, null);
        // Calls the suspend function insertDiscovery from Java by passing runBlocking a lambda
        // that receives the scope and the continuation.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> maps.getMapViewModel().getLocationRepo().insertDiscovery(france, cont));
        // Waits for the inserted discovery to reach the polygons as their discovered flag.
        settle(() -> maps.binding.mapView.getPolygonManager().polygons.stream().anyMatch(p -> p.discovered));
        maps.binding.secondaryFab.performClick();
        settle(() -> maps.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CountryModeDialog));
        CountryModeDialog dialog = (CountryModeDialog) maps.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CountryModeDialog).findFirst().get();
        RecyclerView grid = dialog.binding.list;
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView cell = (TextView) grid.getChildAt(i);
            // Clicks the "Discovered" cell once the grid is laid out the same way as in the visa
            // test.
            if ("Discovered".contentEquals(cell.getText())) cell.performClick();
        }
        // Waits until the view model has switched to Discovery mode.
        settle(() -> maps.getMapViewModel().mapMode.getValue() instanceof MapAction.Discovery);

        assertTrue(maps.getMapViewModel().mapMode.getValue() instanceof MapAction.Discovery);
        Integer found = null, spain = null;
        for (shapes.ExplorerPolygon polygon : maps.binding.mapView.getPolygonManager().polygons) {
            // Records France's fill colour as found and Spain's as spain.
            if (polygon.id.equals("FR")) found = polygon.polygon.getFillColorInt();
            if (polygon.id.equals("ES")) spain = polygon.polygon.getFillColorInt();
        }
        // Undiscovered countries are red (at the fill's alpha 96); a discovered one takes the default colour.
        assertEquals(Integer.valueOf(androidx.core.graphics.ColorUtils.setAlphaComponent(0xFFFF0000, 96)), spain);
        // Spain's fill is red with alpha 96, which is 0x60 and gives 0x60FF0000. France's fill
        // must be different from that.
        assertTrue(!spain.equals(found));
    }

    @Test
    public void theStyleButtonOpensTheMapPreferencesWhoseSliderAndResetDriveTheTrailWidth() throws Exception {
        // The style button moves the bottom sheet's navigation to the preferences destination.
        maps.binding.sheetButton.performClick();
        settle(() -> maps.bottomSheetController.getCurrentDestination().getId() == R.id.nav_prefs_fragment);
        NavHostFragment sheetHost = (NavHostFragment) maps.getChildFragmentManager().findFragmentById(R.id.sheet_frag_host);
        // The fragment is looked up only after navigation has made it the sheet host's primary
        // fragment.
        settle(() -> sheetHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MapPrefFrag);
        MapPrefFrag prefs = (MapPrefFrag) sheetHost.getChildFragmentManager().getPrimaryNavigationFragment();

        // A slider value of 2 flows to the view model's lineWidthMultiplier and on to the polyline
        // manager's widthScale of 2.0.
        prefs.binding.slider.setValue(2f);
        settle(() -> maps.binding.mapView.getPolylineManager().widthScale == 2.0);
        assertEquals(2f, prefs.getPrefsViewModel().lineWidthMultiplier.getValue(), 0f);
        assertEquals(2.0, maps.binding.mapView.getPolylineManager().widthScale, 0.0);

        // The reset button returns the slider, the multiplier and the width scale all to 1.
        prefs.binding.button.performClick();
        settle(() -> maps.binding.mapView.getPolylineManager().widthScale == 1.0);
        assertEquals(1f, prefs.binding.slider.getValue(), 0f);
        assertEquals(1f, prefs.getPrefsViewModel().lineWidthMultiplier.getValue(), 0f);
    }
    @Test
    public void onTheDashboardTheActionButtonOffersToStartExploring() throws Exception {
        // The action button's mode and the dashboard destination are both checked once
        // StartExploring appears.
        settle(() -> maps.getMapViewModel().ctaMode.getValue() instanceof MapActionItem.StartExploring);
        assertEquals(R.id.nav_dashboard_fragment, maps.bottomSheetController.getCurrentDestination().getId());
        assertTrue(maps.getMapViewModel().ctaMode.getValue() instanceof MapActionItem.StartExploring);
        // The label is compared ignoring case.
        assertTrue("START EXPLORING".equalsIgnoreCase(maps.binding.extendedFab.getText().toString()));
    }

    @Test
    public void inVisaModeATapInsideFranceSelectsFranceAndOpensItsVisaSheet() throws Exception {
        settle(() -> maps.getMapViewModel().getCountries().getValue() != null);
        // Enters visa mode with an empty visa list.
        maps.getMapViewModel().setCountryMode(new MapAction.Visas(Collections.emptyList()));
        settle(() -> maps.getMapViewModel().mapMode.getValue() instanceof MapAction.Visas);

        // Point.fromLngLat takes longitude first, so this taps latitude 46.5, longitude 2.5,
        // inside France.
        maps.onMapClick(Point.fromLngLat(2.5, 46.5));
        settle(() -> maps.bottomSheetController.getCurrentDestination().getId() == R.id.nav_visa_info_fragment);

        assertEquals("FR", maps.getMapViewModel().mapSelection.getValue().getCountry().getId());
        assertEquals(R.id.nav_visa_info_fragment, maps.bottomSheetController.getCurrentDestination().getId());
        // The visa sheet receives the selected country's code under "CountryCode".
        assertEquals("FR", maps.bottomSheetController.getCurrentBackStackEntry().getArguments().getString("CountryCode"));
    }
    @Test
    public void aLandmarkInRangeShowsTheDiscoveringCardUntilItIsOutOfRange() throws Exception {
        // A landmark with id 7 at latitude 46.5, longitude 2.5.
        NearbyLandmark bridge = new NearbyLandmark(7L, "Old Bridge", new LatLng(46.5, 2.5), null, "Bridge", null, 40, false, null, null, null, null);
        // Setting the repo state to Found is enough to bring up the discovering card; no real
        // location is involved.
        maps.getMapViewModel().getRepoState().setValue(new LocationRepo.RepoState.Found(bridge));
        settle(() -> maps.binding.bottomContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, maps.binding.bottomContainer.getVisibility());
        assertEquals("Discovering...", maps.binding.toolbarLayout.discoveringText.getText().toString());
        assertEquals("Old Bridge", maps.binding.toolbarLayout.placeText.getText().toString());

        // Going back to Idle changes the text right away, while the card stays visible for now.
        maps.getMapViewModel().getRepoState().setValue(LocationRepo.RepoState.Idle.INSTANCE);
        ShadowLooper.idleMainLooper();
        assertEquals("Discovery out of range", maps.binding.toolbarLayout.discoveringText.getText().toString());
        // Advances the main looper's clock by 3 seconds so that a delayed hide of the card can
        // run.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.GONE, maps.binding.bottomContainer.getVisibility());
    }
    /** The dashboard's getting-started row "Give location permissions" opens the permission screen; its first button asks. */
    private app.map.tasks.LocationPermissionFragment openLocationPermission() throws Exception {
        // The dashboard is the sheet host's primary fragment, and GettingStartedFragment is one of
        // its children.
        NavHostFragment sheetHost = (NavHostFragment) maps.getChildFragmentManager().findFragmentById(R.id.sheet_frag_host);
        Fragment dashboard = sheetHost.getChildFragmentManager().getPrimaryNavigationFragment();
        uk.co.dalnovan.ui.sheet.dashboard.GettingStartedFragment start = (uk.co.dalnovan.ui.sheet.dashboard.GettingStartedFragment)
                dashboard.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof uk.co.dalnovan.ui.sheet.dashboard.GettingStartedFragment).findFirst().get();
        // Waits for the "giveLocationPermissions" row to reach the adapter.
        settle(() -> start.adapter.items.stream().anyMatch(i -> "giveLocationPermissions".equals(i.stringRef)));
        RecyclerView rows = start.binding.recycler;
        // Exact width and at most 4000 px of height, so that every row is bound and has a view
        // holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1000, 4000);
        for (int i = 0; i < start.adapter.items.size(); i++) {
            // findViewHolderForAdapterPosition only returns a holder after the layout above has
            // run.
            if ("giveLocationPermissions".equals(start.adapter.items.get(i).stringRef)) rows.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        // Waits until the permission fragment's view exists, so that its binding can be used.
        settle(() -> start.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof app.map.tasks.LocationPermissionFragment && f.getView() != null));
        return (app.map.tasks.LocationPermissionFragment) start.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.map.tasks.LocationPermissionFragment).findFirst().get();
    }

    @Test
    public void grantingLocationOnThePermissionScreenCompletesTheStartItemAndOffersBackgroundAccess() throws Exception {
        app.map.tasks.LocationPermissionFragment permission = openLocationPermission();
        // What is stored and who sees it: two answers above the buttons.
        RecyclerView faq = permission.binding.list;
        faq.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        faq.layout(0, 0, 1000, 4000);
        // The two FAQ answers are the list's only child views.
        assertEquals(2, faq.getChildCount());
        // Location is granted before the button is tapped.
        org.robolectric.Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        permission.binding.firstButton.performClick();
        android.content.SharedPreferences prefs = app.location.utils.PrefsHelper.accessor.getPrefs(ApplicationProvider.getApplicationContext());
        // The start item's preference turns true once the grant has been handled.
        settle(() -> prefs.getBoolean("giveLocationPermissions", false));
        assertTrue(prefs.getBoolean("giveLocationPermissions", false));
        // From Android 10 a grant is followed by the question about access "all the time".
        androidx.appcompat.app.AlertDialog background = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The background access question is showing, and its negative button reads "No thanks".
        assertTrue(background.isShowing());
        assertEquals("No thanks", background.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The dashboard's start item is done: it leaves the getting-started list.
        uk.co.dalnovan.ui.sheet.dashboard.GettingStartedFragment start = (uk.co.dalnovan.ui.sheet.dashboard.GettingStartedFragment) permission.getParentFragment();
        // Moves the clock forward 300 ms so that delayed list updates can run.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        settle(() -> start.adapter.items.stream().noneMatch(i -> "giveLocationPermissions".equals(i.stringRef)));
        assertTrue(start.adapter.items.stream().noneMatch(i -> "giveLocationPermissions".equals(i.stringRef)));
    }

    @Test
    public void refusingLocationKeepsThePermissionScreenAndTheStartItem() throws Exception {
        app.map.tasks.LocationPermissionFragment permission = openLocationPermission();
        // With no grant in place, the tap asks for permission.
        permission.binding.firstButton.performClick();
        settle(() -> org.robolectric.Shadows.shadowOf(controller.get()).getLastRequestedPermission() != null);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = org.robolectric.Shadows.shadowOf(controller.get()).getLastRequestedPermission();
        assertEquals(android.Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        // Delivers a denial straight to the activity, the way the system dialog would.
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        // A condition that is never true, so this runs all 200 rounds and lets every pending
        // update finish.
        settle(() -> false);
        android.content.SharedPreferences prefs = app.location.utils.PrefsHelper.accessor.getPrefs(ApplicationProvider.getApplicationContext());
        // The denial is stored as an explicit false; the key is present, not merely left unset.
        assertTrue(prefs.contains("giveLocationPermissions"));
        assertTrue(!prefs.getBoolean("giveLocationPermissions", true));
        // The permission screen stays open and the start row stays listed.
        assertTrue(permission.isAdded());
        uk.co.dalnovan.ui.sheet.dashboard.GettingStartedFragment start = (uk.co.dalnovan.ui.sheet.dashboard.GettingStartedFragment) permission.getParentFragment();
        assertTrue(start.adapter.items.stream().anyMatch(i -> "giveLocationPermissions".equals(i.stringRef)));
    }

    /** A phone's geocoder names the place of a fix; Robolectric's answers nothing. */
    @Implements(android.location.Geocoder.class)
    public static class LondonGeocoder {
        /**
         * Replaces the Geocoder's listener form of getFromLocation with one that at once answers a
         * single London address at the asked coordinates.
         */
        @Implementation
        protected void getFromLocation(double lat, double lng, int max, android.location.Geocoder.GeocodeListener listener) {
            android.location.Address address = new android.location.Address(java.util.Locale.UK);
            address.setAddressLine(0, "Tower Hill, London");
            address.setLocality("London");
            address.setCountryCode("GB");
            address.setLatitude(lat);
            address.setLongitude(lng);
            listener.onGeocode(Collections.singletonList(address));
        }
    }

    @Test
    @Config(shadows = LondonGeocoder.class)
    public void withAFixInLondonATapAtTowerHillStoresTheAddress() throws Exception {
        android.app.Application context = ApplicationProvider.getApplicationContext();
        // Grants both fine and coarse location.
        org.robolectric.Shadows.shadowOf(context).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.Location fix = new android.location.Location("fused");
        fix.setLatitude(51.5081);
        fix.setLongitude(-0.0759);
        // Sends LocationReceiver a broadcast with its "ActionLocationUpdates" action and a
        // LocationResult holding the one fix.
        context.sendBroadcast(new Intent(context, uk.co.dalnovan.locationListeners.LocationReceiver.class).setAction("ActionLocationUpdates")
                .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT",
                        com.google.android.gms.location.LocationResult.create(Collections.singletonList(fix))));
        android.content.SharedPreferences prefs = app.location.utils.PrefsHelper.accessor.getPrefs(context);
        // The fix is stored under "LastLatLng" before the map is tapped.
        settle(() -> prefs.contains("LastLatLng"));
        // A point near the fix, longitude first.
        Point towerHill = Point.fromLngLat(-0.0766, 51.5098);
        // Centres the camera on the tap point at zoom 13.
        maps.binding.mapView.getMap().setCamera(new com.mapbox.maps.CameraOptions.Builder().center(towerHill).zoom(13.0).build());
        maps.onMapClick(towerHill);
        settle(() -> prefs.contains("LastAddress"));
        // The address is stored as JSON that includes the geocoder's address line.
        assertTrue(prefs.getString("LastAddress", "").contains("\"addressLine\":\"Tower Hill, London\""));
    }
}

/*
 * Robolectric tests that open MainActivity the way the launcher or a tapped push would. Before the
 * activity is built, each test starts StartHost's providers and a local WebServicesServer, then
 * puts the server's URL in the "webservices.url" system property. Teardown happens in a finally
 * block, which stops the server and clears the property. The first test checks the launch intent,
 * the lifecycle state and the main screen's views. The second opens the same push intent twice:
 * the first launch stores that it asked for background location and does not open the app
 * settings, and the second launch does open them.
 */
package uk.co.dalnovan.ui;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import uk.co.dalnovan.ExplorerApplication;
import uk.co.dalnovan.R;
import uk.co.dalnovan.StartHost;
import webservices.WebServicesServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherIntentStartsMainActivityWithItsMainScreen() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Checks that the test runs under the app's own Application class.
        assertTrue(context instanceof ExplorerApplication);
        // Resolves the intent that the manifest's launcher entry would send.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // onCreate's loads go to the local web-services replacement, not the real services.
        StartHost.startProviders(context);
        // Port 0 lets the system choose a free port, and url() reports the address that was
        // actually bound.
        WebServicesServer webServices = WebServicesServer.start(0);
        // The property is set before buildActivity, so any loads started during setup use this
        // server.
        System.setProperty("webservices.url", webServices.url());
        // setup() takes the activity through create, start and resume, and try-with-resources
        // closes the controller at the end.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup()) {
            MainActivity activity = controller.get();
            assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
            BottomNavigationView bottomNav = activity.findViewById(R.id.main_bottom_nav);
            // The bottom navigation menu holds three items.
            assertEquals(3, bottomNav.getMenu().size());
            assertNotNull(activity.findViewById(R.id.nav_host_fragment));
            // After launch, the navigation controller sits on the maps destination.
            assertEquals(R.id.mapsFragment, activity.getNavController().getCurrentDestination().getId());
            assertEquals(View.VISIBLE, bottomNav.getVisibility());
        } finally {
            webServices.stop();
            System.clearProperty("webservices.url");
        }
    }

    @Test
    public void locationPermissionPushAsksOnceThenOpensTheAppSettings() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        StartHost.startProviders(context);
        WebServicesServer webServices = WebServicesServer.start(0);
        System.setProperty("webservices.url", webServices.url());
        // The intent a tapped push opens: its data extras on MainActivity.
        Intent push = new Intent(context, MainActivity.class).putExtra("showLocationPermission", "1");
        // First launch of the push intent.
        try (ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, push).setup()) {
            // The system dialog was asked for (its own later request, notifications, is the last one).
            assertTrue(app.location.utils.PrefsHelper.accessor.getPrefs(context).getBoolean("askedBackgroundLocation", false));
            // Drains every activity started so far; none of them may be the app details settings
            // page.
            for (Intent started; (started = shadowOf(first.get()).getNextStartedActivity()) != null; ) {
                assertNotEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
            }
        }
        // Second launch with the same intent. The askedBackgroundLocation preference written
        // during the first launch is still in the shared preferences.
        try (ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class, push).setup()) {
            Intent settings = shadowOf(second.get()).getNextStartedActivity();
            // A new user is also sent to the onboarding; the settings page is among the started ones.
            while (settings != null && !Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(settings.getAction())) {
                // Skips past any other started activities until the settings intent is found or
                // the queue runs out.
                settings = shadowOf(second.get()).getNextStartedActivity();
            }
            // If no settings intent was started, settings is null here and the test fails.
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
            // The settings page opens for this package, addressed with a "package:" URI.
            assertEquals("package:uk.co.dalnovan", settings.getDataString());
        } finally {
            webServices.stop();
            System.clearProperty("webservices.url");
        }
    }
}

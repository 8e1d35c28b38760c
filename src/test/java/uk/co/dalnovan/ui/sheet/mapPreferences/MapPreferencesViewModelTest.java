/*
 * Tests MapPreferencesViewModel in two ways. The first calls toggleTrackMode directly and reads
 * the published mode after each main-looper drain. The second launches MainActivity, opens the
 * preferences sheet from the map's sheet button and clicks its controls. That run first writes
 * unrelated keys into the same PREFS file, so it can check that Reset clears only the trail
 * settings. Both tests run under WebServicesRule.
 */
package uk.co.dalnovan.ui.sheet.mapPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import uk.co.dalnovan.R;
import uk.co.dalnovan.WebServicesRule;
import uk.co.dalnovan.WebServicesRuleKt;
import uk.co.dalnovan.ui.MainActivity;
import uk.co.dalnovan.ui.map.MapsFragment;
import uk.co.dalnovan.ui.sheet.mapPreferences.MapPreferencesViewModel.TrackMode;

/** The map-preferences sheet: the tracking button moves the track mode on; Reset puts back what the sheet sets. */
@RunWith(RobolectricTestRunner.class)
public class MapPreferencesViewModelTest {
    @Rule
    public final WebServicesRule services = new WebServicesRule();
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Makes one tap and drains the main looper so the posted value is readable, then returns it.
     * Passing null means the fragment names no mode.
     */
    private TrackMode tap(MapPreferencesViewModel model, TrackMode fromFragment) {
        model.toggleTrackMode(fromFragment);
        shadowOf(Looper.getMainLooper()).idle();
        return model.trackMode.getValue();
    }

    @Test
    public void tapsCycleFromDefaultThroughTrackAndBearing() {
        MapPreferencesViewModel model = new MapPreferencesViewModel(
                context.getSharedPreferences("PREFS", 0), context.getResources());
        assertEquals(TrackMode.DEFAULT, model.trackMode.getValue());
        // The traced cycle is DEFAULT → NO_TRACK → TRACK → BEARING → TRACK. After BEARING it goes
        // back to TRACK, so DEFAULT is only the starting state.
        assertEquals(TrackMode.NO_TRACK, tap(model, null));
        assertEquals(TrackMode.TRACK, tap(model, null));
        assertEquals(TrackMode.BEARING, tap(model, null));
        assertEquals(TrackMode.TRACK, tap(model, null));
        // A mode named by the fragment is set as it is.
        assertEquals(TrackMode.NO_TRACK, tap(model, TrackMode.NO_TRACK));
    }

    @Test
    public void resetPutsBackTheTrailAndKeepsTheOtherSettings() {
        // Starts from the package's launch intent, as a launcher would. setup() takes the activity
        // through create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        NavHostFragment sheet = WebServicesRuleKt.startedSheet(activity);
        // The map screen is the primary navigation fragment of the main nav host. Its sheet button
        // opens the preferences sheet.
        MapsFragment maps = (MapsFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        maps.binding.sheetButton.performClick();
        // Waits, with a limit of 3,000 ms, until MapPrefFrag is the sheet's current destination.
        WebServicesRuleKt.settle(() -> sheet.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MapPrefFrag, 3_000);
        MapPrefFrag prefsSheet = (MapPrefFrag) sheet.getChildFragmentManager().getPrimaryNavigationFragment();
        SharedPreferences prefs = context.getSharedPreferences("PREFS", 0);
        // These keys are unrelated to map preferences and are checked at the end to show Reset
        // leaves them alone.
        prefs.edit().putBoolean("isExpert", true).putString("UserCurrency", "EUR").putString("userProfile", "{}").apply();

        // The first trail colour and a wider line are picked, then Reset.
        RecyclerView grid = prefsSheet.binding.recyclerView;
        // Measuring at an exact 1000 px width and laying out by hand gives the grid a size. The
        // grid then binds its first items, so getChildAt(0) returns a view.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1000, grid.getMeasuredHeight());
        grid.getChildAt(0).performClick();
        prefsSheet.binding.slider.setValue(2f);
        WebServicesRuleKt.settle(() -> false, 500);
        // The getFloat default of 1 means a missing key would fail. A delta of 0 demands exactly
        // 2.
        assertEquals(2f, prefs.getFloat("MapLineWidthMultiplier", 1f), 0f);
        assertTrue(prefs.contains("LineColourNum"));
        // This button is Reset.
        prefsSheet.binding.button.performClick();
        WebServicesRuleKt.settle(() -> false, 500);

        assertFalse(prefs.contains("LineColourNum"));
        // After Reset, the sheet's own view model publishes the line_option_light_8 colour again.
        assertEquals(R.color.line_option_light_8, prefsSheet.getPrefsViewModel().lineColour.getValue().colorRes);
        // The default of 0 here means the key must be written back as 1, not just removed as
        // LineColourNum is.
        assertEquals(1f, prefs.getFloat("MapLineWidthMultiplier", 0f), 0f);
        // The profile, currency and expert flag stay.
        assertTrue(prefs.getBoolean("isExpert", false));
        assertEquals("EUR", prefs.getString("UserCurrency", null));
        assertEquals("{}", prefs.getString("userProfile", null));
    }
}

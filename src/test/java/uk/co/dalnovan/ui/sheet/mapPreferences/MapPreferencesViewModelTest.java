package uk.co.dalnovan.ui.sheet.mapPreferences;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import uk.co.dalnovan.ui.sheet.mapPreferences.MapPreferencesViewModel.TrackMode;

/** The map-preferences sheet's tracking button: each tap moves the track mode on. */
@RunWith(RobolectricTestRunner.class)
public class MapPreferencesViewModelTest {
    private final Context context = ApplicationProvider.getApplicationContext();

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
        assertEquals(TrackMode.NO_TRACK, tap(model, null));
        assertEquals(TrackMode.TRACK, tap(model, null));
        assertEquals(TrackMode.BEARING, tap(model, null));
        assertEquals(TrackMode.TRACK, tap(model, null));
        // A mode named by the fragment is set as it is.
        assertEquals(TrackMode.NO_TRACK, tap(model, TrackMode.NO_TRACK));
    }
}

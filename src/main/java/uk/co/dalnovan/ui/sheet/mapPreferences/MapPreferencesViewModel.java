/*
 * Keeps the map display preferences as LiveData, each seeded from SharedPreferences when the view
 * model is built, along with a track mode and a visibility flag that are not read from
 * preferences. savePreference writes a value back through PrefsHelper but leaves the LiveData
 * fields untouched. toggleTrackMode picks the next tracking mode and posts it.
 */
package uk.co.dalnovan.ui.sheet.mapPreferences;

import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import uk.co.dalnovan.R;

import app.location.utils.PrefsHelper;

public final class MapPreferencesViewModel extends ViewModel {
    public final MutableLiveData<TrackMode> trackMode;
    public final MutableLiveData<Boolean> satelliteMode;
    public final MutableLiveData<Boolean> connectedMode;
    public final MutableLiveData<Float> lineWidthMultiplier;
    public final MutableLiveData<LineOption> lineColour;
    public final MutableLiveData<Boolean> fullScreen;
    public final MutableLiveData<Boolean> showCountries;
    public final SharedPreferences prefs;
    // Whether the map-preferences panel is showing; the map's back press and taps close it first.
    public final MutableLiveData<Boolean> isVisible = new MutableLiveData<>(false);

    public MapPreferencesViewModel(SharedPreferences sharedPrefs, Resources resources) {
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.prefs = sharedPrefs;
        // Keys and defaults: satellite, connected and full-screen default to false, show-countries
        // to true, and the width multiplier to 1.
        satelliteMode = new MutableLiveData<>(sharedPrefs.getBoolean("SatelliteMode", false));
        connectedMode = new MutableLiveData<>(sharedPrefs.getBoolean("ConnectedMode", false));
        lineWidthMultiplier = new MutableLiveData<>(sharedPrefs.getFloat("MapLineWidthMultiplier", 1f));
        // The colour is stored as a resource id; an id that matches no palette entry gives a null
        // option here, which the fragment replaces with the light 8 default.
        lineColour = new MutableLiveData<>(LineOption.FINDER.findByColor(sharedPrefs.getInt("LineColourNum", R.color.line_option_light_8)));
        fullScreen = new MutableLiveData<>(sharedPrefs.getBoolean("FullScreen", false));
        showCountries = new MutableLiveData<>(sharedPrefs.getBoolean("ShowCountries", true));
        // Track mode starts at DEFAULT on every construction rather than at a saved value.
        trackMode = new MutableLiveData<>(TrackMode.DEFAULT);
    }

    public final void savePreference(String key, Object any) {
        Intrinsics.checkNotNullParameter(any, "any");
        // The value must be non-null; how the key and the value's type are handled is left to
        // PrefsHelper.
        PrefsHelper.accessor.putValue(prefs, key, any);
    }

    // A null mode advances to the next one: NO_TRACK -> TRACK -> BEARING -> TRACK, anything else -> NO_TRACK
    public final void toggleTrackMode(TrackMode fromFragment) {
        TrackMode next;
        // A request for the mode already set posts nothing, and neither does null when no mode is
        // set. Example: with TRACK current, toggleTrackMode(null) posts BEARING,
        // toggleTrackMode(TRACK) does nothing, and toggleTrackMode(NO_TRACK) posts NO_TRACK.
        if (fromFragment != trackMode.getValue()) {
            if (fromFragment != null) {
                next = fromFragment;
            } else {
                TrackMode current = trackMode.getValue();
                if (current == null) {
                    next = TrackMode.NO_TRACK;
                } else {
                    switch (current) {
                        case NO_TRACK:
                            next = TrackMode.TRACK;
                            break;
                        case TRACK:
                            next = TrackMode.BEARING;
                            break;
                        case BEARING:
                            next = TrackMode.TRACK;
                            break;
                        default:
                            next = TrackMode.NO_TRACK;
                            break;
                    }
                }
            }
            // postValue delivers later on the main thread, so getValue can still return the old
            // mode right after this call, and a second toggle before delivery starts from that old
            // mode.
            trackMode.postValue(next);
        }
    }

    public enum TrackMode {
        /**
         * DEFAULT and TRACK share an icon; a null toggle from DEFAULT falls to the default case
         * and goes to NO_TRACK.
         */
        DEFAULT(R.drawable.ic_my_location_24),
        NO_TRACK(R.drawable.ic_not_tracking),
        TRACK(R.drawable.ic_my_location_24),
        BEARING(R.drawable.ic_navigation);

        public final int iconRes;

        TrackMode(int iconRes) {
            this.iconRes = iconRes;
        }
    }
}

/*
 * Performs process-wide SDK setup when the application is created. Places is initialised with a
 * key read from manifest meta-data, then Firebase and its Remote Config defaults, then the Mapbox
 * maps component through androidx.startup. Firebase must be initialised before
 * FirebaseRemoteConfig.getInstance() is called, because that call uses the default Firebase app.
 */
package uk.co.dalnovan;

import android.content.pm.PackageManager;

import com.google.android.libraries.places.api.Places;
import androidx.startup.AppInitializer;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mapbox.maps.loader.MapboxMapsInitializer;

import app.di.ExplorerApplicationBase;

public final class ExplorerApplication extends ExplorerApplicationBase {
    @Override
    public void onCreate() {
        super.onCreate();

        try {
            // The key comes from the GOOGLE_PLACES_KEY meta-data entry; String.valueOf turns a
            // missing entry into the text "null" rather than failing here.
            Places.initializeWithNewPlacesApiEnabled(
                getApplicationContext(),
                String.valueOf(
                    getApplicationContext()
                        .getPackageManager()
                        .getApplicationInfo(getApplicationContext().getPackageName(), PackageManager.GET_META_DATA)
                        .metaData.get("GOOGLE_PLACES_KEY")
                )
            );
        } catch (PackageManager.NameNotFoundException e) {
            // getApplicationInfo declares the checked NameNotFoundException, so it is rethrown
            // unchecked. Writing throw lets the compiler see that this branch ends.
            throw sneakyThrow(e);
        }

        FirebaseApp.initializeApp(getApplicationContext());
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);

        AppInitializer.getInstance(this).initializeComponent(MapboxMapsInitializer.class);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because T is erased, so the original exception object is thrown
        // unchanged.
        throw (T) thrown;
    }
}

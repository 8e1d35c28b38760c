// Stand-in for the Mapbox Maps SDK (com.mapbox.maps.loader, not served here): there is no native
// library to load, so initialising does nothing.
package com.mapbox.maps.loader;

import android.content.Context;
import androidx.startup.Initializer;
import java.util.Collections;
import java.util.List;

public final class MapboxMapsInitializer implements Initializer<MapboxMapsInitializer> {
    @Override
    public MapboxMapsInitializer create(Context context) { return this; }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() { return Collections.emptyList(); }
}

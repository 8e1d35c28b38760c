// Stand-in for the Mapbox Maps SDK (com.mapbox.maps, not served here): the map is a plain View that keeps the state the app sets.
package com.mapbox.maps;

import android.content.Context;

public final class MapInitOptions {
    private MapInitOptions() { }

    public static ResourceOptions getDefaultResourceOptions(Context context) {
        return new ResourceOptions("");
    }
}

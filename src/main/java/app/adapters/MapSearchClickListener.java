/*
 * Search control on the map screen: a tap opens the search only while the map is in its default
 * mode.
 */
package app.adapters;

import android.view.View;
import app.map.tasks.MapMode;
import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.ui.map.MapsFragment;

// Split out of ClickDispatcher (case 10), moved word for word.
public final class MapSearchClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public MapSearchClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        MapMode mapMode = (MapMode) first;
        MapsFragment mapsFragment = (MapsFragment) this.second;
        Intrinsics.checkNotNullParameter(mapMode, "$actionMode");
        Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
        // In every other mode the tap is ignored. The mode tested is the one captured when the
        // listener was built; it is not read again on each tap.
        if (mapMode == MapMode.DEFAULT) {
            mapsFragment.openSearch();
            return;
        }
        return;
    }
}

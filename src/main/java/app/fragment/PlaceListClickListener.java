/*
 * Forwards a tapped place row to the PlaceListAdapter's onPlaceClick callback. The PlaceItem here
 * is the interface from app.location.utils, not the event PlaceItem. Both the adapter in f$0 and
 * the place in f$1 are null-checked.
 */
package app.fragment;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import app.location.utils.PlaceItem;
import places.PlaceListAdapter;

// Split out of ActionClickListener (case 11), moved word for word.
public final class PlaceListClickListener implements View.OnClickListener {
    public final Object f$0;
    public final Object f$1;

    public PlaceListClickListener(Object obj, Object obj2) {
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        PlaceListAdapter placeListAdapter = (PlaceListAdapter) this.f$0;
        PlaceItem placeItem2 = (PlaceItem) this.f$1;
        Intrinsics.checkNotNullParameter(placeListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(placeItem2, "$place");
        placeListAdapter.onPlaceClick.invoke(placeItem2);
        return;
    }
}

/*
 * Hands a tapped event place to the PlaceAdapter's onPlaceClick callback. Unlike the other adapter
 * listeners, only the adapter in f$0 is null-checked. The PlaceItem from f$1 is passed on without
 * a null check.
 */
package app.fragment;

import android.view.View;
import app.events.coroutines.PlaceItem;
import app.events.coroutines.PlaceAdapter;
import kotlin.jvm.internal.Intrinsics;

// Split out of ActionClickListener (case 5), moved word for word.
public final class PlaceAdapterClickListener implements View.OnClickListener {
    public final Object f$0;
    public final Object f$1;

    public PlaceAdapterClickListener(Object obj, Object obj2) {
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        PlaceAdapter placeAdapter = (PlaceAdapter) this.f$0;
        PlaceItem eventItem = (PlaceItem) this.f$1;
        Intrinsics.checkNotNullParameter(placeAdapter, "this$0");
        placeAdapter.onPlaceClick.invoke(eventItem);
        return;
    }
}

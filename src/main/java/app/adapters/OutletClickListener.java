/*
 * Forwards a tapped outlet item, a TravelStyleItem, to the onItemClick callback of its
 * OutletAdapter. The adapter is stored first and the item second. onClick casts both and
 * null-checks them before invoking.
 */
package app.adapters;

import android.view.View;
import app.outlets.OutletAdapter;
import kotlin.jvm.internal.Intrinsics;
import lists.TravelStyleItem;

// Split out of ClickDispatcher (case 26), moved word for word.
public final class OutletClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public OutletClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        OutletAdapter outletAdapter = (OutletAdapter) first;
        TravelStyleItem outletItem = (TravelStyleItem) this.second;
        Intrinsics.checkNotNullParameter(outletAdapter, "this$0");
        Intrinsics.checkNotNullParameter(outletItem, "$item");
        outletAdapter.onItemClick.invoke(outletItem);
        return;
    }
}

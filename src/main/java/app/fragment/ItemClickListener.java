/*
 * Forwards a click on an item row to the adapter's onItemClick callback with that row's Item. f$0
 * holds the adapter and f$1 the item, and both are null-checked before the call.
 */
package app.fragment;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import items.Item;
import items.ItemAdapter;

// Split out of ActionClickListener (case 8), moved word for word.
public final class ItemClickListener implements View.OnClickListener {
    public final Object f$0;
    public final Object f$1;

    public ItemClickListener(Object obj, Object obj2) {
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        ItemAdapter itemAdapter = (ItemAdapter) this.f$0;
        Item item = (Item) this.f$1;
        Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        itemAdapter.onItemClick.invoke(item);
        return;
    }
}

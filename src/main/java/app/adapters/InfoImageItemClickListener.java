/*
 * Passes a tapped TravelStyleItem to the onItemSelected callback of its InfoImageListAdapter. The
 * adapter is stored first and the item second. onClick casts both back and fails a null check
 * before the callback if either is missing.
 */
package app.adapters;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import lists.InfoImageListAdapter;
import lists.TravelStyleItem;

// Split out of ClickDispatcher (case 3), moved word for word.
public final class InfoImageItemClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public InfoImageItemClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        InfoImageListAdapter infoImageListAdapter = (InfoImageListAdapter) first;
        TravelStyleItem infoImageItem = (TravelStyleItem) this.second;
        Intrinsics.checkNotNullParameter(infoImageListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(infoImageItem, "$item");
        infoImageListAdapter.onItemSelected.invoke(infoImageItem);
        return;
    }
}

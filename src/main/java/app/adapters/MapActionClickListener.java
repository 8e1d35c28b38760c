/*
 * Hands a tapped MapAction to the onAction callback of its MapActionAdapter. The adapter comes
 * first and the action second. Both are cast and null-checked in onClick before the callback runs.
 */
package app.adapters;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import ui.MapAction;
import ui.MapActionAdapter;

// Split out of ClickDispatcher (case 13), moved word for word.
public final class MapActionClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public MapActionClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        MapActionAdapter mapActionAdapter = (MapActionAdapter) first;
        MapAction mapAction = (MapAction) this.second;
        Intrinsics.checkNotNullParameter(mapActionAdapter, "this$0");
        Intrinsics.checkNotNullParameter(mapAction, "$mode");
        mapActionAdapter.onAction.invoke(mapAction);
        return;
    }
}

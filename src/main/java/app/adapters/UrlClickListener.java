/*
 * Partner link: a tap logs the URL and opens it with the captured item view's context; the view
 * passed to onClick is not used.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.View;
import app.location.utils.NavigationUtilsKt;
import kotlin.jvm.internal.Intrinsics;

// Split out of ClickDispatcher (case 0), moved word for word.
public final class UrlClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public UrlClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        // Only the item view is null-checked; the URL is passed to openUrl as cast.
        String url = (String) first;
        View itemView = (View) this.second;
        Intrinsics.checkNotNullParameter(itemView, "$view");
        Log.d("kesD", "partner click: " + url);
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        NavigationUtilsKt.openUrl(context, url, true);
        return;
    }
}

/*
 * Forwards a tap on an activity type row to the onItemClick callback of the owning
 * ActivityTypeAdapter, passing that row's ActivityType. The adapter is stored first and the type
 * second as plain Objects. onClick casts both back and null-checks them before invoking.
 */
package app.adapters;

import android.view.View;
import app.activity.ActivityTypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.model.activity.ActivityType;

// Split out of ClickDispatcher (case 15), moved word for word.
public final class ActivityTypeClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public ActivityTypeClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        ActivityTypeAdapter activityTypeAdapter = (ActivityTypeAdapter) first;
        ActivityType activityType = (ActivityType) this.second;
        Intrinsics.checkNotNullParameter(activityTypeAdapter, "this$0");
        Intrinsics.checkNotNullParameter(activityType, "$activityType");
        // The callback runs synchronously within the click, and this listener never filters taps.
        activityTypeAdapter.onItemClick.invoke(activityType);
        return;
    }
}

/*
 * Forwards a tapped discovery row to the TimelineAdapter's onClick callback. The same callback
 * also receives PathEvent rows from the path listener. Here f$0 holds the adapter and f$1 the
 * Discovery, and both are null-checked.
 */
package app.fragment;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import explorer.ui.timeline.TimelineAdapter;
import uk.co.dalnovan.model.place.Discovery;

// Split out of ActionClickListener (case 13), moved word for word.
public final class TimelineDiscoveryClickListener implements View.OnClickListener {
    public final Object f$0;
    public final Object f$1;

    public TimelineDiscoveryClickListener(Object obj, Object obj2) {
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        TimelineAdapter timelineAdapter = (TimelineAdapter) this.f$0;
        Discovery discovery3 = (Discovery) this.f$1;
        Intrinsics.checkNotNullParameter(timelineAdapter, "this$0");
        Intrinsics.checkNotNullParameter(discovery3, "$item");
        timelineAdapter.onClick.invoke(discovery3);
        return;
    }
}

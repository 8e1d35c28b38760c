/*
 * Forwards a tapped path row to the same TimelineAdapter onClick callback that discovery rows use,
 * passing the PathEvent from f$1. The adapter in f$0 and the event are both null-checked first,
 * and the click does nothing else.
 */
package app.fragment;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import explorer.ui.timeline.TimelineAdapter;
import timeline.PathEvent;

// Split out of ActionClickListener (case 14), moved word for word.
public final class TimelinePathClickListener implements View.OnClickListener {
    public final Object f$0;
    public final Object f$1;

    public TimelinePathClickListener(Object obj, Object obj2) {
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        TimelineAdapter timelineAdapter2 = (TimelineAdapter) this.f$0;
        PathEvent pathEvent = (PathEvent) this.f$1;
        Intrinsics.checkNotNullParameter(timelineAdapter2, "this$0");
        Intrinsics.checkNotNullParameter(pathEvent, "$item");
        timelineAdapter2.onClick.invoke(pathEvent);
        return;
    }
}

/*
 * Opens a plan from the plan list. A tap passes the row's IPlanPreview to openPlan on the listener
 * held by PlanListAdapter. The adapter comes first and the preview second; both are cast and
 * null-checked in onClick.
 */
package app.adapters;

import android.view.View;
import app.planlist.PlanListAdapter;
import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.model.plan.IPlanPreview;

// Split out of ClickDispatcher (case 25), moved word for word.
public final class PlanClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public PlanClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        PlanListAdapter planListAdapter = (PlanListAdapter) first;
        IPlanPreview planPreview = (IPlanPreview) this.second;
        Intrinsics.checkNotNullParameter(planListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(planPreview, "$plan");
        // The listener field is read at click time, not when this object is built.
        planListAdapter.listener.openPlan(planPreview);
        return;
    }
}

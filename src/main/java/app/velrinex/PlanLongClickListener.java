/*
 * Handles a long press on a plan row. It passes the plan and the row's root view to the adapter's
 * listener.
 */
package app.velrinex;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.planlist.PlanListAdapter;
import app.planlist.PlanListener;

import uk.co.dalnovan.model.plan.IPlanPreview;

/** ClickDispatcher's plan case (hub split, body moved word for word). */
public final class PlanLongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View v) {
                // The three fields are cast again on every press, so a constructor call with other
                // types only fails here, with ClassCastException.
                PlanListAdapter adapter = (PlanListAdapter)owner;
                IPlanPreview plan = (IPlanPreview)target;
                PlanListAdapter.PlanViewHolder holder =
                        (PlanListAdapter.PlanViewHolder)this.holder;
                // These checks throw as soon as any of the three values is null.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(plan, "$plan");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                PlanListener listener = adapter.listener;
                View view = holder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                listener.onPlanLongClick(plan, view);
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
    }

    public PlanLongClickListener(RecyclerView.Adapter owner, Object target,
                    RecyclerView.ViewHolder holder) {
        this.owner = owner;
        this.target = target;
        this.holder = holder;
    }

    public final RecyclerView.ViewHolder holder;
    public final Object target;
    public final RecyclerView.Adapter owner;
}

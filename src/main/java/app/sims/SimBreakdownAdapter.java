/*
 * Shows SimPlan rows in a RecyclerView using data binding, each with a button labelled with the
 * plan's formatted starting price. A row is inflated once per view holder and rebound for each
 * position from the simPlans list, which callers replace directly.
 */
package app.sims;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.SimPlanItemBinding;

import java.util.List;

import kotlin.collections.EmptyList;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.airalo.SimPlan;

import app.location.utils.CurrencyFormatter;

public final class SimBreakdownAdapter extends RecyclerView.Adapter<SimBreakdownAdapter.SimBreakdownViewHolder> {

    /**
     * Starts as Kotlin's shared empty list, so the adapter reports zero rows until a list is
     * assigned.
     */
    public List<SimPlan> simPlans = EmptyList.INSTANCE;

    @Override
    public SimBreakdownViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view itself; the check below
        // fails if the binding is null.
        SimPlanItemBinding binding = (SimPlanItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_sim_breakdown, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");

        return new SimBreakdownViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SimBreakdownViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SimPlan simPlan = simPlans.get(position);
        // Throws if the list holds a null plan at this position.
        Intrinsics.checkNotNullParameter(simPlan, "simPlan");

        holder.binding.setSimPlan(simPlan);
        CurrencyFormatter formatter = CurrencyFormatter.instance;
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        String formattedPrice = formatter.formatPrice(context, simPlan.getPrice(), false);
        // For example, if formatPrice returns £5.00, the button reads SIMs from £5.00; this text
        // is set after the plan is bound.
        holder.binding.actionButton.setText("SIMs from " + formattedPrice);
    }

    @Override
    public int getItemCount() {
        return simPlans.size();
    }

    public final class SimBreakdownViewHolder extends RecyclerView.ViewHolder {

        public final SimPlanItemBinding binding;

        public SimBreakdownViewHolder(SimPlanItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Displays SimPlan entries as cards in a RecyclerView by handing each plan to the card's data
 * binding, with no formatting done in code.
 */
package app.sims;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ListItemSimCardBinding;

import java.util.List;

import kotlin.collections.EmptyList;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.airalo.SimPlan;

public final class SimCardAdapter extends RecyclerView.Adapter<SimCardAdapter.SimCardViewHolder> {

    /**
     * Each entry is a SimPlan; the list starts empty, so getItemCount returns 0 until one is
     * assigned.
     */
    public List<SimPlan> simCards = EmptyList.INSTANCE;

    @Override
    public SimCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates list_item_sim_card without attaching it to parent, since RecyclerView attaches
        // row views itself; the check below fails if the binding is null.
        ListItemSimCardBinding binding = (ListItemSimCardBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_sim_card, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");

        return new SimCardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SimCardViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SimPlan simCard = simCards.get(position);
        Intrinsics.checkNotNullParameter(simCard, "simPlan");

        // Only the plan variable is set here; what the card shows comes from the binding.
        holder.binding.setSimPlan(simCard);
    }

    @Override
    public int getItemCount() {
        return simCards.size();
    }

    public final class SimCardViewHolder extends RecyclerView.ViewHolder {

        public final ListItemSimCardBinding binding;

        public SimCardViewHolder(ListItemSimCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

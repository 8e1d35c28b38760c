package app.sims;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.j_2;

import app.databinding.SimPlanItemBinding;

import java.util.List;

import rf.p_2;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.airalo.SimPlan;

import app.location.utils.CurrencyFormatter;

public final class SimBreakdownAdapter extends RecyclerView.Adapter<SimBreakdownAdapter.SimBreakdownViewHolder> {

    /**
     * Nothing in this class calls notify, so whoever assigns simPlans must notify the adapter
     * afterwards.
     */
    public List<SimPlan> simPlans = p_2.v;

    @Override
    public SimBreakdownViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j_2.k(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself.
        SimPlanItemBinding binding = (SimPlanItemBinding) ViewDataBinding.i(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_sim_breakdown,
                parent,
                false,
                null
        );
        j_2.j(binding, "inflate(LayoutInflater.f….context), parent, false)");

        return new SimBreakdownViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SimBreakdownViewHolder holder, int position) {
        j_2.k(holder, "holder");
        SimPlan simPlan = simPlans.get(position);
        j_2.k(simPlan, "simPlan");

        holder.binding.setSimPlan(simPlan);
        CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
        Context context = holder.itemView.getContext();
        j_2.j(context, "itemView.context");
        String formattedPrice = formatter.formatPrice(context, simPlan.getPrice(), false);
        // The button text is rebuilt on every bind, so a recycled holder never keeps an earlier
        // plan's price.
        holder.binding.actionButton.setText("SIMs from " + formattedPrice);
    }

    @Override
    public int getItemCount() {
        return simPlans.size();
    }

    /**
     * Inner, not static, so each holder keeps a reference to the adapter that created it.
     */
    public final class SimBreakdownViewHolder extends RecyclerView.ViewHolder {

        public final SimPlanItemBinding binding;

        public SimBreakdownViewHolder(SimPlanItemBinding binding) {
            super(binding.e);
            this.binding = binding;
        }
    }
}

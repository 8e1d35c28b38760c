package app.sims;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.j_2;

import app.databinding.SimPlanItemBinding2;

import java.util.List;

import rf.p_2;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.airalo.SimPlan;

public final class SimCardAdapter extends RecyclerView.Adapter<SimCardAdapter.SimCardViewHolder> {

    /**
     * Nothing in this class calls notify, so whoever assigns simCards must notify the adapter
     * afterwards.
     */
    public List<SimPlan> simCards = p_2.v;

    @Override
    public SimCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j_2.k(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself.
        SimPlanItemBinding2 binding = (SimPlanItemBinding2) ViewDataBinding.i(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_sim_card,
                parent,
                false,
                null
        );
        j_2.j(binding, "inflate(LayoutInflater.f….context), parent, false)");

        return new SimCardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SimCardViewHolder holder, int position) {
        j_2.k(holder, "holder");
        SimPlan simCard = simCards.get(position);
        j_2.k(simCard, "simPlan");

        holder.binding.setSimPlan(simCard);
    }

    @Override
    public int getItemCount() {
        return simCards.size();
    }

    /**
     * Inner, not static, so each holder keeps a reference to the adapter that created it.
     */
    public final class SimCardViewHolder extends RecyclerView.ViewHolder {

        public final SimPlanItemBinding2 binding;

        public SimCardViewHolder(SimPlanItemBinding2 binding) {
            super(binding.e);
            this.binding = binding;
        }
    }
}

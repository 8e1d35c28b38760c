/*
 * Lists one category's plan previews horizontally and can append a single add-plan item after
 * them. Plan rows bind the preview through data binding, attach click and long-click handlers to
 * the divider view and show a download icon based on the listener. The add row picks trip or
 * activity text and icon from listener.canAddTrip() when its holder is created.
 * PlanCategoryAdapter sets plans and showAddPlan and then refreshes.
 */
package app.planlist;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;

import kotlin.collections.EmptyList;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ClickDispatcher;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.IPlanPreview;

import java.util.List;

import trackselection.PlanListAddClickListener;

import app.databinding.AddPlanBinding;
import app.databinding.PlanPreviewBinding;

public final class PlanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final PlanListener listener;

    /**
     * Empty by default. It holds EmptyList.INSTANCE until a category binds its plans.
     */
    public List<? extends IPlanPreview> plans = EmptyList.INSTANCE;

    /**
     * When true, one extra item follows the plans; for example, 3 plans give a count of 4, with
     * position 3 as the add item.
     */
    public boolean showAddPlan;

    public PlanListAdapter(PlanListener planListener) {
        super();
        this.listener = planListener;
        this.showAddPlan = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        if (viewType == 1) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            final AddPlanBinding binding = (AddPlanBinding) DataBindingUtil.inflate(inflater,
                    R.layout.list_item_add_plan, parent, false, null);
            // canAddTrip() is read only here, so a reused add holder keeps the trip-or-activity
            // choice it was created with.
            return new AddPlanViewHolder(binding, this.listener.canAddTrip());
        }

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final PlanPreviewBinding binding = (PlanPreviewBinding) DataBindingUtil.inflate(inflater,
                R.layout.list_item_mini_map_plan, parent, false, null);
        // Every view type other than 1 gets a plan holder.
        return new PlanViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the position's type rather than the holder's class; plan positions are
        // always below plans.size().
        if (getItemViewType(position) == 1) {
            ((AddPlanViewHolder) holder).bind();
        } else {
            ((PlanViewHolder) holder).bind(plans.get(position));
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        final PlanViewHolder planHolder;
        if (holder instanceof PlanViewHolder) {
            planHolder = (PlanViewHolder) holder;
        } else {
            planHolder = null;
        }
        if (planHolder != null) {
            // Clears a plan row's mini map on recycling, before another plan binds into it; add
            // rows are skipped.
            planHolder.binding.miniMap.clear(true);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The trailing "add plan" item uses view type 1.
        return showAddPlan && position == plans.size() ? 1 : PlanViewHolder.PLAN_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return plans.size() + (showAddPlan ? 1 : 0);
    }

    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        public static final int PLAN_VIEW_TYPE = 0;
        public final PlanPreviewBinding binding;

        public PlanViewHolder(PlanPreviewBinding binding) { 
            super(binding.getRoot());
            this.binding = binding;
        }

        final void bind(IPlanPreview plan) {
            // Listeners are rebuilt on each bind, so a reused holder acts on its current plan
            // rather than the one it showed before.
            this.binding.divider.setOnClickListener(new app.adapters.PlanClickListener(PlanListAdapter.this, plan));
            this.binding.setPlanPreview(plan);
            this.binding.divider.setOnLongClickListener(
                    new app.velrinex.PlanLongClickListener(   PlanListAdapter.this, plan, this));

            final boolean isDownloaded = listener.isDownloaded(plan.getId());
            // Passing 0 removes the end drawable, so a holder reused for a plan that is not
            // downloaded loses the icon from its previous plan.
            binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    isDownloaded ? R.drawable.ic_download_20 : 0, 0);
        }
    }

    public final class AddPlanViewHolder extends RecyclerView.ViewHolder {
        public static final int ADD_VIEW_TYPE = 0;
        public final AddPlanBinding binding;
        public final boolean isTrip;

        public AddPlanViewHolder(AddPlanBinding binding, boolean isTrip) {
            super(binding.getRoot());
            this.binding = binding;
            this.isTrip = isTrip;
        }

        final void bind() {
            this.binding.addPlanText.setText(this.itemView.getContext().getString(isTrip ? R.string.plan_a_trip : R.string.plan_an_activity));
            final int drawableId = isTrip ? R.drawable.ic_plane : R.drawable.ic_hiking;
            // Only the top slot gets a drawable, and it is tinted with the text field indicator
            // color.
            this.binding.addPlanText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, drawableId, 0, 0);
            this.binding.addPlanText.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(this.itemView.getContext(), R.color.m3_textfield_indicator_text_color)));
            this.binding.addPlanContainer.setOnClickListener(new PlanListAddClickListener(PlanListAdapter.this));
        }
    }
}

/*
 * Backs a list of plan categories; each row shows a title and a nested horizontal RecyclerView
 * whose PlanListAdapter holds that category's plans. Binding pushes the category's plans into the
 * nested adapter and restores the nested scroll state saved under the category title, and
 * recycling saves that state back. All nested lists share one RecycledViewPool, and each gets a
 * touch listener that stops ancestors from intercepting its gestures.
 */
package app.planlist;

import kotlin.collections.EmptyList;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.IPlanPreview;
import uk.co.dalnovan.model.plan.PlanCategory;

import app.databinding.BaseRecyclerBinding;

public final class PlanCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final PlanListener listener;

    /**
     * Replaced wholesale by callers; assigning it does not notify, so a change appears only after
     * a notify call.
     */
    public List<? extends PlanCategory> categories;

    /**
     * Maps a category title to the nested LayoutManager's saved state; categories with the same
     * title share one entry, and entries are never removed.
     */
    public final LinkedHashMap scrollStates;

    /**
     * One pool for every nested list, so plan item views can be reused across categories.
     */
    public final RecyclerView.RecycledViewPool recycledViewPool;

    public PlanCategoryAdapter(PlanListener listener) {
        super();
        this.categories = EmptyList.INSTANCE;
        this.listener = listener;
        this.scrollStates = new LinkedHashMap();
        this.recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final BaseRecyclerBinding binding = (BaseRecyclerBinding) DataBindingUtil.inflate(inflater,
                R.layout.list_item_plans, parent, false, null);
        return new CategoryViewHolder(binding);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
        final PlanCategory category = categories.get(position);
        categoryHolder.binding.titleText.setText(category.getTitle());
        {
            // Only the first category shows the "add plan" item.
            final PlanListAdapter adapter = categoryHolder.planAdapter;
            adapter.showAddPlan = position == 0;
            final List<IPlanPreview> list = category.getPlans();
            adapter.plans = list;
            // The whole plan list was swapped, so a full refresh is the only signal the nested
            // adapter gets.
            adapter.notifyDataSetChanged();
        }

        {
            // Restore the saved scroll state of this category, or start at the beginning.
            final String key = PlanCategoryAdapter.this.categories.get(
                    position).getTitle();
            final Parcelable state = (Parcelable) PlanCategoryAdapter.this.scrollStates.get(
                    key);
            final var layoutManager = categoryHolder.binding.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                // A reused holder still carries its last offset, so without saved state it is
                // reset to the first item.
                if (state != null) {
                    layoutManager.onRestoreInstanceState(state);
                } else {
                    layoutManager.scrollToPosition(0);
                }
            }
        }
        categoryHolder.binding.recyclerView.setRecycledViewPool(PlanCategoryAdapter.this.recycledViewPool);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override 
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is only ever reused for the same
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
        super.onViewRecycled(categoryHolder);
        // Keyed by the title at the holder's layout position; a position no longer in
        // categories saves nothing.
        final int position = categoryHolder.getLayoutPosition();
        // For example, after categories drop from 5 to 3, a holder last laid out at 4 returns
        // here; NO_POSITION (-1) is also skipped.
        if (position < 0 || position >= PlanCategoryAdapter.this.categories.size()) {
            return;
        }
        final String key = PlanCategoryAdapter.this.categories.get(
                position).getTitle();
        final Map map = PlanCategoryAdapter.this.scrollStates;
        Parcelable state = null;
        final var layoutManager = categoryHolder.binding.recyclerView.getLayoutManager();
        if (layoutManager != null) {
             state = layoutManager.onSaveInstanceState();
        }
        // A missing LayoutManager stores null, which the next bind treats as having no saved
        // state.
        map.put(key, state);
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final BaseRecyclerBinding binding;
        public PlanListAdapter planAdapter;

        public CategoryViewHolder(BaseRecyclerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener captures this holder so that on each touch-down it can reach the nested
            // RecyclerView's ancestors.
            this.binding.recyclerView.addOnItemTouchListener(new PlanTouchListener(this));

            // Horizontal, not reversed.
            final LinearLayoutManager layout = new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false);
            // Lets the outer list prefetch the first four plan items of a row before the row
            // scrolls into view.
            layout.setInitialPrefetchItemCount(4);
            // Turn the flag on once and refresh the attached RecyclerView.
            layout.setItemPrefetchEnabled(true);
            binding.recyclerView.setLayoutManager(layout);

            // Created once per holder with the outer adapter's listener; onBindViewHolder only
            // replaces its data.
            planAdapter = new PlanListAdapter(listener);
            binding.recyclerView.setAdapter(planAdapter);
            binding.recyclerView.setHasFixedSize(true);
        }
    }
}

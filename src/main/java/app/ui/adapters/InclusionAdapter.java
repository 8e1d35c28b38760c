/*
 * Lists tour inclusions and lets the user mark at most one row as selected. Each bound row gets
 * its Inclusion through data binding and has its divider tinted by whether the item is included.
 * Its binding's visible flag is true only for the selected row. Each row also gets a
 * SelectListener that carries its position and selection state. That listener writes
 * selectedPosition and previousSelected back into this adapter and asks it to rebind the affected
 * rows, which is how the selection moves between rows.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.tour.model.Inclusion;

import app.databinding.InclusionItemBinding;

import androidx.core.content.ContextCompat;

public final class InclusionAdapter extends RecyclerView.Adapter {

    public List<Inclusion> inclusions;

    /**
     * Position that was selected after the last click, or -1; SelectListener uses it to refresh
     * the row that lost the selection.
     */
    public int previousSelected;

    /**
     * Position of the single selected row, or -1 for none; onBindViewHolder compares each position
     * with it.
     */
    public int selectedPosition;

    public final class InclusionViewHolder extends RecyclerView.ViewHolder {

        public final InclusionItemBinding binding;
        // The adapter that created this holder
        public final InclusionAdapter adapter;

        public InclusionViewHolder(InclusionItemBinding inclusionItemBinding) {
            super(inclusionItemBinding.getRoot());
            this.adapter = InclusionAdapter.this;
            this.binding = inclusionItemBinding;
        }
    }

    public InclusionAdapter(List<Inclusion> inclusions) {
        Intrinsics.checkNotNullParameter(inclusions, "inclusions");
        this.inclusions = inclusions;
        this.previousSelected = -1;
        this.selectedPosition = -1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.inclusions.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        InclusionViewHolder holder = (InclusionViewHolder) baseHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Inclusion item = this.inclusions.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        // Computed at bind time and handed to the listener, so the listener knows the state only
        // as of the last rebind; the notifyItemChanged calls in SelectListener keep it current.
        boolean isSelected = position == holder.adapter.selectedPosition;
        InclusionItemBinding inclusionItemBinding = holder.binding;
        inclusionItemBinding.setInclusion(item);
        View view = inclusionItemBinding.divider;
        // Included items use the correct colour and excluded ones the error colour; the tint is
        // set on every bind because holders are reused across rows.
        int included = item.getIncluded() ? R.color.correct : R.color.error;
        Context context = inclusionItemBinding.getRoot().getContext();
        view.setBackgroundTintList(ColorStateList.valueOf(context.getColor(included)));
        View iconView = inclusionItemBinding.divider;
        Context iconContext = inclusionItemBinding.getRoot().getContext();
        int iconRes = item.getIncluded() ? R.drawable.ic_rounded_check : R.drawable.ic_close;
        iconView.setForeground(ContextCompat.getDrawable(iconContext, iconRes));
        inclusionItemBinding.setVisible(isSelected);
        InclusionItemBinding root = holder.binding;
        InclusionAdapter inclusionAdapter = holder.adapter;
        // A new listener is built on each bind so that its position and selected flag match this
        // row's current data.
        root.getRoot().setOnClickListener(new SelectListener(inclusionAdapter, isSelected, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        InclusionItemBinding inclusionItemBinding = (InclusionItemBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_tour_inclusion, parent, false);
        Intrinsics.checkNotNullExpressionValue(inclusionItemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new InclusionViewHolder(inclusionItemBinding);
    }
}

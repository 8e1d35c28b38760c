/*
 * Shows a list of TravelTip items in a RecyclerView. Each row is a data-bound list_item_travel_tip
 * layout whose tip variable is set to the item at that position. The adapter reads the tips list
 * by reference, so the list's size and items at bind time decide what is shown.
 */
package app.tips;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.databinding.TravelTipBinding;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.traveltip.TravelTip;

public final class TravelTipAdapter extends RecyclerView.Adapter<TravelTipAdapter.TipViewHolder> {
    public List<TravelTip> tips;

    public final class TipViewHolder extends RecyclerView.ViewHolder {
        public final TravelTipBinding binding;

        public TipViewHolder(TravelTipBinding travelTipBinding) {
            super(travelTipBinding.getRoot());
            this.binding = travelTipBinding;
        }
    }

    public TravelTipAdapter(List<TravelTip> list) {
        Intrinsics.checkNotNullParameter(list, "tips");
        this.tips = list;
    }

    @Override
    public void onBindViewHolder(TipViewHolder tipViewHolder, int position) {
        Intrinsics.checkNotNullParameter(tipViewHolder, "holder");
        // RecyclerView passes a position below getItemCount(), so get() stays in range as long as
        // tips is not changed in between.
        TravelTip travelTip = this.tips.get(position);
        Intrinsics.checkNotNullParameter(travelTip, "tip");
        tipViewHolder.binding.setTip(travelTip);
    }

    @Override
    public TipViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int defaultValue = TravelTipBinding.DEFAULT_VALUE;
        // false leaves attaching the row view to RecyclerView itself, as RecyclerView requires.
        TravelTipBinding travelTipBinding = (TravelTipBinding) DataBindingUtil.inflate(from, R.layout.list_item_travel_tip, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(travelTipBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new TipViewHolder(travelTipBinding);
    }

    @Override
    public int getItemCount() {
        return this.tips.size();
    }
}

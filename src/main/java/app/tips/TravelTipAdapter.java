package app.tips;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.j_2;

import java.util.List;

import app.databinding.TravelTipBinding;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.traveltip.TravelTip;

/**
 * One row per TravelTip. The list is kept by reference, so changes to it show only after the
 * adapter is notified.
 */
public final class TravelTipAdapter extends RecyclerView.Adapter<TravelTipAdapter.TipViewHolder> {
    public List<TravelTip> tips;

    public final class TipViewHolder extends RecyclerView.ViewHolder {
        public final TravelTipBinding binding;

        public TipViewHolder(TravelTipBinding travelTipBinding) {
            super(travelTipBinding.e);
            this.binding = travelTipBinding;
        }
    }

    public TravelTipAdapter(List<TravelTip> list) {
        j_2.k(list, "tips");
        this.tips = list;
    }

    @Override
    public void onBindViewHolder(TipViewHolder tipViewHolder, int position) {
        j_2.k(tipViewHolder, "holder");
        // position must lie within 0 to size()-1, otherwise List.get throws.
        TravelTip travelTip = this.tips.get(position);
        j_2.k(travelTip, "tip");
        tipViewHolder.binding.setTip(travelTip);
    }

    @Override
    public TipViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        j_2.k(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int defaultValue = TravelTipBinding.DEFAULT_VALUE;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.f_2.a;
        // attachToParent is false because RecyclerView attaches item views itself.
        TravelTipBinding travelTipBinding = (TravelTipBinding) ViewDataBinding.i(from, R.layout.list_item_travel_tip, viewGroup, false, null);
        j_2.j(travelTipBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new TipViewHolder(travelTipBinding);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so an empty list shows no rows.
        return this.tips.size();
    }
}

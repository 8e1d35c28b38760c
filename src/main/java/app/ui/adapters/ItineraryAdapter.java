package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.tour.product.Itinerary;

import app.databinding.KeyedNode;

/**
 * Itinerary rows joined by top and bottom connector lines, which are hidden at the list's ends.
 */
public final class ItineraryAdapter extends RecyclerView.Adapter {

    public List<Itinerary> itineraries;

    public final class ItineraryViewHolder extends RecyclerView.ViewHolder {

        public final KeyedNode binding;
        // The adapter that created this holder
        public final ItineraryAdapter adapter;

        public ItineraryViewHolder(KeyedNode itineraryItemBinding) {
            super(itineraryItemBinding.getRoot());
            this.adapter = ItineraryAdapter.this;
            this.binding = itineraryItemBinding;
        }
    }

    public ItineraryAdapter(List<Itinerary> itineraries) {
        this.itineraries = itineraries;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.itineraries.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        ItineraryViewHolder holder = (ItineraryViewHolder) baseHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Itinerary item = this.itineraries.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        holder.binding.setItinerary(item);
        // 8 is View.GONE and 0 is View.VISIBLE. The top line is hidden when item equals the
        // first element of the list. Because the check uses equals, any
        // duplicate equal to that element hides its line too.
        holder.binding.topLine.setVisibility(Intrinsics.areEqual(CollectionsKt.first(holder.adapter.itineraries), item) ? 8 : 0);
        // The `^ true` negates the check. The bottom line stays visible unless item equals the
        // last element, and duplicates behave as above.
        holder.binding.bottomLine.setVisibility(Intrinsics.areEqual(CollectionsKt.last(holder.adapter.itineraries), item) ^ true ? 0 : 8);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        KeyedNode itineraryItemBinding = (KeyedNode) DataBindingUtil.inflate(inflater, R.layout.list_item_tour_itinerary, parent, false);
        Intrinsics.checkNotNullExpressionValue(itineraryItemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ItineraryViewHolder(itineraryItemBinding);
    }
}

/*
 * Paging adapter that inflates list_item_plan_with_map through data binding and binds one Tour per
 * row, or clears the row for a null placeholder. showMap starts true and is copied into each bound
 * row as showDetails. Row clicks go to a TourClickListener built from this adapter and the tour.
 * Recycled rows switch their MiniMapView off.
 */
package tour.search.fragments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.functions.Function1;

import app.databinding.ListItemPlanWithMapBinding;

import androidx.paging.PagingDataAdapter;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.tour.model.Tour;
import uk.co.dalnovan.ui.map.mapview.google.MiniMapView;

public final class TourListAdapter extends PagingDataAdapter {
    public final Function1<Tour, kotlin.Unit> onItemClick;
    /**
     * Read only in onBindViewHolder, so a change affects only rows bound after it.
     */
    public boolean showMap;

    public final class TourViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultViewType = 0;

        public final ListItemPlanWithMapBinding binding;

        public TourViewHolder(ListItemPlanWithMapBinding miniMapBinding3) {
            super(miniMapBinding3.getRoot());
            this.binding = miniMapBinding3;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TourViewHolder tourViewHolder = (TourViewHolder) holder;
        // PagingDataAdapter.getItem returns null for placeholders that are not loaded yet.
        Tour tour = (Tour) getItem(position);
        // Null items clear whatever the holder last bound, including its click listener.
        if (tour != null) {
            tourViewHolder.binding.setTrip(tour);
            // The same Tour is bound to both the trip and the tour variables of the layout.
            tourViewHolder.binding.setTour(tour);
            tourViewHolder.binding.setShowDetails(showMap);
            tourViewHolder.binding.getRoot().setOnClickListener(new app.adapters.TourClickListener(this, tour));
        } else {
            tourViewHolder.binding.setTrip(null);
            tourViewHolder.binding.setTour(null);
            tourViewHolder.binding.getRoot().setOnClickListener(null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row view itself.
        ListItemPlanWithMapBinding itemView = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_plan_with_map, viewGroup, false, null);
        return new TourViewHolder(itemView);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        TourViewHolder tourViewHolder = (TourViewHolder) holder;
        super.onViewRecycled(tourViewHolder);
        MiniMapView miniMapView = tourViewHolder.binding.miniMap;
        // Turns off the map of a row leaving the screen while it waits to be reused.
        miniMapView.setMapActive(false);
    }

    /**
     * diffCallback lets PagingDataAdapter compare tours when pages change.
     */
    public TourListAdapter(DiffUtil.ItemCallback<Tour> diffCallback, Function1<? super Tour, kotlin.Unit> onItemClick) {
        super(diffCallback);
        // Unchecked cast from the wildcard type; only the reference is stored.
        this.onItemClick = (Function1<Tour, kotlin.Unit>) onItemClick;
        this.showMap = true;
    }
}

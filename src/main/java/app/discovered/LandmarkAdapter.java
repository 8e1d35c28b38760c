/*
 * RecyclerView adapter that shows NearbyLandmark items, one data-bound row each, and reports a
 * tapped landmark through the click function given at construction. Each row's click listener
 * holds the adapter and its landmark, and the whole list can be swapped through submitList.
 */
package app.discovered;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LandmarkBinding;
import app.fragment.ActionClickListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.wikiPage.NearbyLandmark;

public final class LandmarkAdapter extends RecyclerView.Adapter {
    public final Function1<NearbyLandmark, Unit> onLandmarkClick;
    /**
     * Must not be null, because getItemCount reads its size directly.
     */
    public List<NearbyLandmark> landmarks;
    /** Set by LocationFragment (false: a plain vertical list); the rows are laid out the same either way here. */
    public boolean pagingEnabled = true;

    public final class LandmarkViewHolder extends RecyclerView.ViewHolder {
        public final LandmarkBinding binding;
        public static final int VIEW_TYPE = 0;

        public LandmarkViewHolder(LandmarkBinding landmarkBinding) {
            super(landmarkBinding.getRoot());
            this.binding = landmarkBinding;
        }
    }

    public LandmarkAdapter(List<NearbyLandmark> list, Function1<? super NearbyLandmark, Unit> function1) {
        this.landmarks = list;
        this.onLandmarkClick = (Function1<NearbyLandmark, Unit>) function1;
    }

    /** Shows the given landmarks in place of the current ones (LocationFragment lists the first three). */
    public final void submitList(List<NearbyLandmark> list) {
        this.landmarks = list;
        // No diffing is done, so every visible row is rebound after a swap.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.landmarks.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates LandmarkViewHolder.
        LandmarkViewHolder landmarkViewHolder = (LandmarkViewHolder) viewHolder;
        NearbyLandmark nearbyLandmark = this.landmarks.get(i);
        LandmarkBinding landmarkBinding = landmarkViewHolder.binding;
        landmarkBinding.setLandmark(nearbyLandmark);
        View view = landmarkBinding.getRoot();
        // A fresh listener on each bind ties the click to the landmark now shown in this recycled
        // row, not the one it showed before.
        view.setOnClickListener(new app.fragment.LandmarkClickListener(this, nearbyLandmark));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every view type gets the same row layout; attachToRoot is false because RecyclerView
        // adds the row to the parent itself.
        LandmarkBinding landmarkBinding = (LandmarkBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_top_landmark, viewGroup, false);
        return new LandmarkViewHolder(landmarkBinding);
    }
}

/*
 * RecyclerView adapter that shows a list of expert features, inflating the same data-bound item
 * layout for each row and binding the feature at that position to it.
 */
package app.expert;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.PlaceImageBinding;
import app.expert2.ExpertFeature;
import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.R;

public final class FeatureAdapter extends RecyclerView.Adapter {
    public List<ExpertFeature> features;

    // Features with a free limit use view type 0, all others view type 1.
    @Override
    public final int getItemViewType(int position) {
        // Example: a feature whose freeLimit is null gives 0 ^ 1 = 1, and a non-null freeLimit
        // gives 1 ^ 1 = 0.
        return (this.features.get(position).freeLimit != null ? 1 : 0) ^ 1;
    }

    @Override
    public final int getItemCount() {
        return this.features.size();
    }

    public FeatureAdapter(List<ExpertFeature> list) {
        super();
        // The list is held by reference, so changes made to it appear only once the adapter is
        // notified.
        Intrinsics.checkNotNullParameter(list, "features");
        this.features = list;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int defaultValue = PlaceImageBinding.DEFAULT;
        // Inflates without attaching to the parent, since RecyclerView adds item views itself;
        // viewType is ignored, so both view types share this layout.
        PlaceImageBinding placeImageBinding = (PlaceImageBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.list_item_expert_feature, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(placeImageBinding, "inflate(LayoutInflater.f….context), parent, false)");
        return new FeatureViewHolder(placeImageBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeatureViewHolder featureViewHolder = (FeatureViewHolder) holder;
        Intrinsics.checkNotNullParameter(featureViewHolder, "holder");
        ExpertFeature expertFeature = this.features.get(position);
        Intrinsics.checkNotNullParameter(expertFeature, "feature");
        // Sets the feature as the binding's photo variable; position must be below getItemCount or
        // get throws.
        featureViewHolder.binding.setPhoto(expertFeature);
    }

    public final class FeatureViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that onBindViewHolder can set data on the row without looking up views again.
         */
        public final PlaceImageBinding binding;

        public FeatureViewHolder(PlaceImageBinding placeImageBinding) {
            super(placeImageBinding.e);
            this.binding = placeImageBinding;
        }
    }
}

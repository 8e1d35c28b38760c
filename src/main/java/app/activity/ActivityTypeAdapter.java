/*
 * RecyclerView adapter that lists ActivityType items. Each row is inflated from
 * list_item_large_info into a ListItemBinding held by the inner ViewHolder. Binding a row fills
 * the title, description and icon from its type and installs an ActivityTypeClickListener that
 * holds this adapter and that type. The click callback is kept in the public onItemClick field.
 */
package app.activity;
import androidx.databinding.DataBindingUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ClickDispatcher;
import app.databinding.ListItemBinding;

import java.util.List;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.activity.ActivityType;

public final class ActivityTypeAdapter extends RecyclerView.Adapter {
    /**
     * The field is public and not final. Item count and binding both read it directly, so
     * replacing the list changes what the next layout pass shows.
     */
    public List<ActivityType> activities;
    public final Function1<ActivityType, Unit> onItemClick;

    public ActivityTypeAdapter(List<ActivityType> categories, Function1<? super ActivityType, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.activities = categories;
        // The unchecked cast narrows the wildcard parameter so that the callback can be stored in
        // a field typed on ActivityType.
        this.onItemClick = (Function1<ActivityType, Unit>) onItemClick;
    }

    @Override
    public int getItemCount() {
        return this.activities.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself. The parent is used only
        // for layout parameters.
        ListItemBinding listItemBinding = (ListItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_large_info, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(listItemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ViewHolder(listItemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ActivityType activityType = this.activities.get(position);
        Intrinsics.checkNotNullParameter(activityType, "activityType");
        viewHolder.binding.titleText.setText(activityType.getTitle());
        viewHolder.binding.descriptionText.setText(activityType.getDescription());
        viewHolder.binding.iconImage.setImageResource(activityType.getIcon());
        // A fresh listener is created on every bind, so a recycled row always reports the type at
        // its current position.
        viewHolder.itemView.setOnClickListener(new app.adapters.ActivityTypeClickListener(this, activityType));
    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_VIEW_TYPE = 0;
        public final ListItemBinding binding;

        public ViewHolder(ListItemBinding listItemBinding) {
            super(listItemBinding.getRoot());
            this.binding = listItemBinding;
        }
    }
}

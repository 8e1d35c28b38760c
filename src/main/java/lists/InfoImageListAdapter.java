/*
 * Binds a list of TravelStyleItem objects to rows inflated through data binding. onBindViewHolder
 * hands the item to the binding as its model, so the layout's own expressions fill the row. It
 * also sets a click listener on the divider view that receives the adapter and the item. Unlike
 * InfoListAdapter, the constructor checks neither argument and there is no submitList.
 */
package lists;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ClickDispatcher;
import app.databinding.ListItemInfoImageBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.List;

import uk.co.dalnovan.R;

public final class InfoImageListAdapter extends RecyclerView.Adapter {
    /**
     * Public and replaceable; because this class has no submitList, code that swaps the list must
     * notify the adapter itself.
     */
    public List<TravelStyleItem> items;
    public final Function1<TravelStyleItem, kotlin.Unit> onItemSelected;

    public InfoImageListAdapter(List<TravelStyleItem> items, Function1<? super TravelStyleItem, kotlin.Unit> onItemSelected) {
        this.items = items;
        this.onItemSelected = (Function1<TravelStyleItem, kotlin.Unit>) onItemSelected;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ListItemInfoImageBinding binding = (ListItemInfoImageBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_info_image, parent, false);
        // DataBindingUtil.inflate returns null for a layout without data binding, and this check
        // turns that into an exception when the holder is created.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new InfoImageViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InfoImageViewHolder infoImageViewHolder = (InfoImageViewHolder) holder;
        Intrinsics.checkNotNullParameter(infoImageViewHolder, "holder");
        TravelStyleItem item = this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        // Setting the model schedules a rebind, and the layout's expressions then read the new
        // item.
        infoImageViewHolder.binding.setItemModel(item);
        // The listener sits on the divider, not the root, so only taps on that view reach the
        // handler.
        infoImageViewHolder.binding.divider.setOnClickListener(new app.adapters.InfoImageItemClickListener(this, item));
    }

    public final class InfoImageViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 0;
        public final ListItemInfoImageBinding binding;

        public InfoImageViewHolder(ListItemInfoImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Binds a list of TravelStyleItem objects to data-bound rows and forwards row taps to a callback.
 * The constructor rejects a null list or callback. onBindViewHolder sets the item on the binding
 * and attaches a ClickDispatcher for the whole row. submitList is the one place the adapter itself
 * swaps its data and refreshes the view.
 */
package lists;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ClickDispatcher;
import app.databinding.DetailHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.List;

import uk.co.dalnovan.R;

public final class InfoListAdapter extends RecyclerView.Adapter {
    public List<TravelStyleItem> items;
    /**
     * Stored for the ClickDispatcher created in onBindViewHolder, which receives this adapter
     * together with the tapped item.
     */
    public final Function1<TravelStyleItem, kotlin.Unit> onItemSelected;

    public InfoListAdapter(List<TravelStyleItem> list, Function1<? super TravelStyleItem, kotlin.Unit> itemSelected) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(itemSelected, "itemSelected");
        this.items = list;
        this.onItemSelected = (Function1<TravelStyleItem, kotlin.Unit>) itemSelected;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The list_item_info layout is inflated into DetailHeaderBinding; a null result is
        // rejected by the next check.
        DetailHeaderBinding binding = (DetailHeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_info, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new InfoViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InfoViewHolder infoViewHolder = (InfoViewHolder) holder;
        Intrinsics.checkNotNullParameter(infoViewHolder, "holder");
        TravelStyleItem item = this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        infoViewHolder.binding.setItem(item);
        // The listener is set on the binding root, so a tap anywhere in the row counts.
        infoViewHolder.binding.getRoot().setOnClickListener(new ClickDispatcher(this, item, 2));
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     * notifyDataSetChanged rebinds every visible row without item animations, however little
     * changed.
     */
    public final void submitList(List<TravelStyleItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        notifyDataSetChanged();
    }

    public final class InfoViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 0;
        public final DetailHeaderBinding binding;

        public InfoViewHolder(DetailHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

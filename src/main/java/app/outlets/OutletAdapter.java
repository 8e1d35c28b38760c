/*
 * Displays a list of TravelStyleItem values as data-bound rows from the list_item_outlet layout
 * and keeps the click callback for them. onCreateViewHolder inflates an ItemBinding for each row.
 * onBindViewHolder gives the binding the item at that position and attaches an OutletClickListener
 * built from this adapter and that item.
 */
package app.outlets;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ClickDispatcher;

import app.databinding.ItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import lists.TravelStyleItem;

import uk.co.dalnovan.R;

public final class OutletAdapter extends RecyclerView.Adapter {
    public final Function1<TravelStyleItem, Unit> onItemClick;
    public List<TravelStyleItem> items;

    public OutletAdapter(Function1 onItemClick) {
        // Starting from the shared empty list means getItemCount returns 0, and no rows are bound
        // until items is replaced.
        this.items = (List) EmptyList.INSTANCE;
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OutletViewHolder holder = (OutletViewHolder) viewHolder;
        TravelStyleItem item = this.items.get(position);
        // setItem hands the item to the binding's layout. The listener is rebuilt on each bind, so
        // a recycled row's listener carries its current item.
        holder.binding.setItem(item);
        holder.binding.getRoot().setOnClickListener(new app.adapters.OutletClickListener(OutletAdapter.this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // The inflated binding is cast to ItemBinding, so list_item_outlet must be a data-binding
        // layout that produces that type.
        ItemBinding binding = (ItemBinding) DataBindingUtil.inflate(from, R.layout.list_item_outlet, parent, false);
        return new OutletViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class OutletViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public OutletViewHolder(ItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}

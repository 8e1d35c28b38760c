package lists;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ClickDispatcher;
import app.databinding.DetailHeaderBinding;

import app.util.j_2;

import bg.l_2;

import java.util.List;

import uk.co.dalnovan.R;

/**
 * Shows TravelStyleItem rows; submitList replaces the whole list.
 */
public final class InfoListAdapter extends RecyclerView.Adapter {
    public List<TravelStyleItem> items;
    public final l_2<TravelStyleItem, qf.l_2> onItemSelected;

    public InfoListAdapter(List<TravelStyleItem> list, l_2<? super TravelStyleItem, qf.l_2> itemSelected) {
        j_2.k(list, "list");
        j_2.k(itemSelected, "itemSelected");
        this.items = list;
        this.onItemSelected = (l_2<TravelStyleItem, qf.l_2>) itemSelected;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j_2.k(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself.
        DetailHeaderBinding binding = (DetailHeaderBinding) ViewDataBinding.i(LayoutInflater.from(parent.getContext()), R.layout.list_item_info, parent, false, null);
        j_2.j(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new InfoViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InfoViewHolder infoViewHolder = (InfoViewHolder) holder;
        j_2.k(infoViewHolder, "holder");
        TravelStyleItem item = this.items.get(position);
        j_2.k(item, "item");
        // Setting the item lets the layout's bindings fill the row.
        infoViewHolder.binding.setItem(item);
        // The listener is replaced per bind so a recycled row reports its current item.
        infoViewHolder.binding.e.setOnClickListener(new ClickDispatcher(this, item, 2));
    }

    public final void submitList(List<TravelStyleItem> list) {
        j_2.k(list, "list");
        // The list is kept by reference, so later changes to the caller's list show up only after
        // a redraw.
        this.items = list;
        // Every row is redrawn because no difference from the old list is computed.
        notifyDataSetChanged();
    }

    public final class InfoViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 0;
        public final DetailHeaderBinding binding;

        public InfoViewHolder(DetailHeaderBinding binding) {
            super(binding.e);
            this.binding = binding;
        }
    }
}

/*
 * Lists ThingsToDoProduct entries in a RecyclerView and inflates each row with data binding. The
 * click callback is passed to each view holder when it is created, and binding a position hands
 * that product to the holder's bind method.
 */
package app.thingstodo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.databinding.ProductCardBinding;

import java.util.List;

import kotlin.collections.EmptyList;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.thingstodo.responses.search.ThingsToDoProduct;

import thingstodo.ThingsToDoViewHolder;

public final class ThingsToDoAdapter extends RecyclerView.Adapter<ThingsToDoViewHolder> {

    public List<ThingsToDoProduct> thingsToDo = EmptyList.INSTANCE;
    /**
     * Given to each view holder at creation rather than at bind, so one callback serves every
     * product.
     */
    public final Function1<ThingsToDoProduct, kotlin.Unit> onItemClick;

    public ThingsToDoAdapter(Function1<ThingsToDoProduct, kotlin.Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public ThingsToDoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ProductCardBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_mini_things_to_do,
                parent,
                false,
                null
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");

        return new ThingsToDoViewHolder(binding, onItemClick);
    }

    @Override
    public void onBindViewHolder(ThingsToDoViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Indexes the current thingsToDo list, so this lookup and getItemCount must see the same
        // list.
        holder.bind(thingsToDo.get(position));
    }

    @Override
    public int getItemCount() {
        return thingsToDo.size();
    }
}

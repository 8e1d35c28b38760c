package app.thingstodo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.j_2;

import bg.l_2;

import app.databinding.ProductCardBinding;

import java.util.List;

import rf.p_2;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.thingstodo.responses.search.ThingsToDoProduct;

import thingstodo.ThingsToDoViewHolder;

public final class ThingsToDoAdapter extends RecyclerView.Adapter<ThingsToDoViewHolder> {

    /**
     * Nothing in this class calls notify, so whoever assigns thingsToDo must notify the adapter
     * afterwards.
     */
    public List<ThingsToDoProduct> thingsToDo = p_2.v;
    /**
     * A single callback, fixed at construction, is handed to every holder this adapter creates.
     */
    public final l_2<ThingsToDoProduct, qf.l_2> onItemClick;

    public ThingsToDoAdapter(l_2<ThingsToDoProduct, qf.l_2> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public ThingsToDoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j_2.k(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself.
        ProductCardBinding binding = (ProductCardBinding) ViewDataBinding.i(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_mini_things_to_do,
                parent,
                false,
                null
        );
        j_2.j(binding, "inflate(LayoutInflater.f….context), parent, false)");

        return new ThingsToDoViewHolder(binding, onItemClick);
    }

    @Override
    public void onBindViewHolder(ThingsToDoViewHolder holder, int position) {
        j_2.k(holder, "holder");

        holder.bind(thingsToDo.get(position));
    }

    @Override
    public int getItemCount() {
        return thingsToDo.size();
    }
}

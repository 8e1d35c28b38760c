package thingstodo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductCardBinding;

import n3.o1_2;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.thingstodo.responses.search.ThingsToDoProduct;

/**
 * Paged product list. Every row uses the same layout and shares the one click callback.
 */
public final class ThingsToDoAdapter extends o1_2 {
    public final bg.l_2<ThingsToDoProduct, qf.l_2> onProductClick;

    public ThingsToDoAdapter(DiffUtil.ItemCallback<ThingsToDoProduct> diffCallback, bg.l_2<? super ThingsToDoProduct, qf.l_2> productSelected) {
        super(diffCallback);
        b0.j_2.k(diffCallback, "diffCallback");
        // productSelected is not null-checked here. Each new ThingsToDoViewHolder checks it
        // instead.
        this.onProductClick = (bg.l_2<ThingsToDoProduct, qf.l_2>) productSelected;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ThingsToDoViewHolder holder = (ThingsToDoViewHolder) viewHolder;
        b0.j_2.k(holder, "holder");
        // The item goes straight to bind, which accepts null.
        holder.bind((ThingsToDoProduct) getItem(i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        b0.j_2.k(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row itself.
        ProductCardBinding inflate = DataBindingUtil.inflate(inflater, R.layout.list_item_mini_things_to_do, parent, false, null);
        b0.j_2.j(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ThingsToDoViewHolder(inflate, this.onProductClick);
    }
}

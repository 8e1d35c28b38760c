/*
 * Paged RecyclerView adapter that shows ThingsToDoProduct items as product cards. Items are diffed
 * with the callback passed in, and each row is inflated with data binding. Every view holder it
 * creates gets the click callback given to the constructor.
 */
package thingstodo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductCardBinding;

import androidx.paging.PagingDataAdapter;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.thingstodo.responses.search.ThingsToDoProduct;

public final class ThingsToDoAdapter extends PagingDataAdapter {
    /**
     * Not null-checked here, but the ThingsToDoViewHolder constructor rejects a null callback, so
     * a null fails on the first row created.
     */
    public final kotlin.jvm.functions.Function1<ThingsToDoProduct, kotlin.Unit> onProductClick;

    public ThingsToDoAdapter(DiffUtil.ItemCallback<ThingsToDoProduct> diffCallback, kotlin.jvm.functions.Function1<? super ThingsToDoProduct, kotlin.Unit> productSelected) {
        super(diffCallback);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(diffCallback, "diffCallback");
        this.onProductClick = (kotlin.jvm.functions.Function1<ThingsToDoProduct, kotlin.Unit>) productSelected;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ThingsToDoViewHolder holder = (ThingsToDoViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem can return null for a placeholder row, and bind accepts that. The call also
        // tells the paging adapter which position was accessed, which can trigger loading the next
        // page.
        holder.bind((ThingsToDoProduct) getItem(i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row itself. The parent is passed
        // only so the row gets the right layout parameters.
        ProductCardBinding inflate = DataBindingUtil.inflate(inflater, R.layout.list_item_mini_things_to_do, parent, false, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ThingsToDoViewHolder(inflate, this.onProductClick);
    }
}

/*
 * Paging adapter that shows PlaceItem rows: onCreateViewHolder inflates the list_item_event layout
 * through data binding and wraps it in a PlaceItemViewHolder that carries the click callback, and
 * onBindViewHolder hands the item at each position to that holder's bind. The diff callback passed
 * in decides how list updates are compared.
 */
package ui.event.inject;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TileBinding;

import app.events.coroutines.PlaceItem;
import eventlist.PlaceItemViewHolder;

import androidx.paging.PagingDataAdapter;

import uk.co.dalnovan.R;

public final class EventListAdapter extends PagingDataAdapter {

    /**
     * Click callback shared by every holder this adapter creates; unlike diffCallback it is not
     * null-checked here.
     */
    public final kotlin.jvm.functions.Function1<PlaceItem, kotlin.Unit> onItemClick;

    public EventListAdapter(
            DiffUtil.ItemCallback<PlaceItem> diffCallback,
            kotlin.jvm.functions.Function1<? super PlaceItem, kotlin.Unit> onItemClick
    ) {
        super(diffCallback);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(diffCallback, "diffCallback");
        this.onItemClick = (kotlin.jvm.functions.Function1<PlaceItem, kotlin.Unit>) onItemClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        PlaceItemViewHolder placeItemViewHolder = (PlaceItemViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placeItemViewHolder, "holder");
        // getItem can return null for a placeholder position when placeholders are enabled, and
        // the cast passes that null on to bind.
        placeItemViewHolder.bind((PlaceItem) getItem(position));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TileBinding tileBinding =
                DataBindingUtil.inflate(inflater, R.layout.list_item_event, parent, false, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tileBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");

        kotlin.jvm.functions.Function1<PlaceItem, kotlin.Unit> onItemClick = this.onItemClick;
        return new PlaceItemViewHolder(tileBinding, onItemClick);

    }

}

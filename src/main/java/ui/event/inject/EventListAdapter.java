package ui.event.inject;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TileBinding;

import app.events.coroutines.PlaceItem;
import eventlist.PlaceItemViewHolder;

import n3.o1_2;

import uk.co.dalnovan.R;

/**
 * Rows are diffed through the supplied callback. Every row uses the list_item_event layout and
 * shares one click handler.
 */
public final class EventListAdapter extends o1_2 {

    public final bg.l_2<PlaceItem, qf.l_2> onItemClick;

    public EventListAdapter(
            DiffUtil.ItemCallback<PlaceItem> diffCallback,
            bg.l_2<? super PlaceItem, qf.l_2> onItemClick
    ) {
        super(diffCallback);
        b0.j_2.k(diffCallback, "diffCallback");
        // The handler is stored narrowed and is only passed on to each view holder; this class
        // never invokes it.
        this.onItemClick = (bg.l_2<PlaceItem, qf.l_2>) onItemClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        PlaceItemViewHolder placeItemViewHolder = (PlaceItemViewHolder) viewHolder;
        b0.j_2.k(placeItemViewHolder, "holder");
        placeItemViewHolder.bind((PlaceItem) getItem(position));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        b0.j_2.k(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int tileVariableId = TileBinding.TILE_VARIABLE_ID;
        DataBinderMapperImpl dataBinderMapper = DataBindingUtil.a;
        TileBinding tileBinding =
                (TileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_event, parent, false, null);
        b0.j_2.j(tileBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");

        bg.l_2<PlaceItem, qf.l_2> onItemClick = this.onItemClick;
        return new PlaceItemViewHolder(tileBinding, onItemClick);

    }

}

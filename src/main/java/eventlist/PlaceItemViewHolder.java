package eventlist;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TileBinding;
import app.events.coroutines.PlaceItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Row of the event list: shows one event tile; a tap hands the event to the adapter's callback. */
public final class PlaceItemViewHolder extends RecyclerView.ViewHolder {
    public final TileBinding binding;
    public final Function1<PlaceItem, Unit> onItemClick;

    public PlaceItemViewHolder(TileBinding binding, Function1<PlaceItem, Unit> onItemClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onItemClick = onItemClick;
    }

    public final void bind(PlaceItem item) {
        binding.setTile(item);
        binding.getRoot().setOnClickListener(v -> onItemClick.invoke(item));
    }
}

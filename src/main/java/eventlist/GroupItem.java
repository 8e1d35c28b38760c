package eventlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.TileBinding;
import app.events.coroutines.PlaceItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import uk.co.dalnovan.R;

/**
 * Plain (not paged) list of events, shown on the mini events card: the caller sets items and
 * notifies. Rows are the event list's rows (list_item_event), sharing one click handler.
 */
public final class GroupItem extends RecyclerView.Adapter<PlaceItemViewHolder> {
    public List<PlaceItem> items;
    public final Function1<PlaceItem, Unit> onItemClick;

    public GroupItem(List<PlaceItem> items, Function1<PlaceItem, Unit> onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public PlaceItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TileBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_event, parent, false);
        return new PlaceItemViewHolder(binding, onItemClick);
    }

    @Override
    public void onBindViewHolder(PlaceItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}

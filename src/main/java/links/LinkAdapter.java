/*
 * Each row is inflated from list_item_search_result. The holder finds its title and subtitle views
 * once, and onBindViewHolder fills them from the PlaceItem at the given position.
 */
package links;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.events.coroutines.PlaceItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import uk.co.dalnovan.R;

/**
 * Event results of the search screen: one row per event with its name and date; a tap hands the
 * event to the callback. Whoever replaces links notifies the adapter.
 */
public final class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.LinkViewHolder> {
    /**
     * Every element must be a PlaceItem, or the cast in onBindViewHolder throws. The list must not
     * be null, because getItemCount calls size on it.
     */
    public List<?> links;
    public final Function1<Object, Unit> onItemClick;

    public LinkAdapter(List<?> links, Function1<Object, Unit> onItemClick) {
        this.links = links;
        this.onItemClick = onItemClick;
    }

    @Override
    public LinkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LinkViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(LinkViewHolder holder, int position) {
        PlaceItem item = (PlaceItem) links.get(position);
        holder.title.setText(item.getName());
        holder.subtitle.setText(item.getDateInfo());
        // The listener is set again on every bind, so a recycled row reports the item it shows
        // now.
        holder.itemView.setOnClickListener(v -> onItemClick.invoke(item));
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    public static final class LinkViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;

        public LinkViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title_txt);
            subtitle = view.findViewById(R.id.subtitle_txt);
        }
    }
}

/*
 * The list given at construction is submitted straight away, and later lists go through
 * submitList. DiffUtil then compares them with the callback below. Binding casts each item to
 * PlaceItem, fills the two texts, shows or hides the points, and sets the click listener again.
 */
package results;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import app.location.utils.PlaceItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import uk.co.dalnovan.R;

/**
 * Place results of the search screen (places, countries, continents, cities, recent searches):
 * one row per PlaceItem with its title and secondary text, and its points when showPoints is set.
 * A tap hands the item to the callback.
 */
public final class ResultsAdapter extends ListAdapter<Object, ResultsAdapter.ResultViewHolder> {
    /**
     * This is read only at bind time, so changing it does not affect rows already shown until they
     * are rebound.
     */
    public boolean showPoints = true;
    public final Function1<Object, Unit> onItemClick;

    public ResultsAdapter(List<?> items, Function1<Object, Unit> onItemClick) {
        super(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                // Items count as the same only if they are the same object. A new list of equal
                // but new objects is treated as removals and insertions.
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                // Equal items are not rebound.
                return Objects.equals(oldItem, newItem);
            }
        });
        this.onItemClick = onItemClick;
        // The list is cast without a check to List<Object>.
        submitList((List<Object>) items);
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        PlaceItem item = (PlaceItem) getItem(position);
        holder.title.setText(item.getTitle());
        holder.subtitle.setText(item.getSecondaryText());
        Integer points = item.getPoints();
        // With showPoints true and 120 points, the view shows "120". With null points, or with
        // showPoints false, it is hidden.
        holder.points.setVisibility(showPoints && points != null ? View.VISIBLE : View.GONE);
        // The text is cleared when points are null, so a recycled row does not keep the previous
        // item's number.
        holder.points.setText(points != null ? String.valueOf(points) : null);
        holder.itemView.setOnClickListener(v -> onItemClick.invoke(item));
    }

    public static final class ResultViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;
        public final TextView points;

        public ResultViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title_txt);
            subtitle = view.findViewById(R.id.subtitle_txt);
            points = view.findViewById(R.id.points_txt);
        }
    }
}

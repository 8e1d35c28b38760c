package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.accommodation.Accommodation;

/**
 * The horizontal list of MiniAccommodationsFragment: one card per hotel or hostel (photo, name,
 * rating summary and review count). A tap passes the place to the screen's click action.
 * The screen replaces items and isEditable and redraws the whole list.
 */
public final class AccommodationAdapter extends RecyclerView.Adapter<AccommodationAdapter.ViewHolder> {
    public final Function1 onItemClick;
    public List items = CollectionsKt.emptyList();
    /** True while the trip is being edited (map mode EDIT_TRIP); the card then takes no taps. */
    public boolean isEditable;

    public AccommodationAdapter(Function1 onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_accommodation, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Accommodation accommodation = (Accommodation) items.get(position);
        holder.title.setText(accommodation.getTitle());
        holder.rating.setText(accommodation.getReviewsTxt());
        if (accommodation.getThumbnail() != null) {
            Picasso.get().load(accommodation.getThumbnail()).into(holder.image);
        } else {
            Picasso.get().cancelRequest(holder.image);
            holder.image.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(isEditable ? null : v -> onItemClick.invoke(accommodation));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView rating;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.place_thumbnail_img);
            title = view.findViewById(R.id.title_txt);
            rating = view.findViewById(R.id.sub_info_txt);
        }
    }
}

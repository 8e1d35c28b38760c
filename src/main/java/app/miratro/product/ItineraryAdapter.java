/*
 * Binds itinerary items to data-bound rows. Each row shows its stop number, a duration or pass-by
 * note, and the connector lines above and below. Stop numbers count only items where the route
 * halts. Each bind scans the list from the start, so binding costs grow with list length.
 */
package app.miratro.product;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.ItineraryItemBinding;
import kotlin.collections.CollectionsKt;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.thingstodo.responses.product.ItineraryItem;

public final class ItineraryAdapter extends RecyclerView.Adapter {
  public List<ItineraryItem> items;

  public ItineraryAdapter(List<ItineraryItem> items) {
    this.items = items;
  }

  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater from = LayoutInflater.from(parent.getContext());
    ItineraryItemBinding inflate = DataBindingUtil.inflate(from, R.layout.list_item_itinerary, parent, false, null);
    return new ItineraryAdapter.ItineraryViewHolder(inflate);
  }

  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((ItineraryAdapter.ItineraryViewHolder)holder).bind(items.get(position));
  }

  public int getItemCount() {
    return items.size();
  }

  public final class ItineraryViewHolder extends RecyclerView.ViewHolder {
    public final ItineraryItemBinding binding;

    public ItineraryViewHolder(ItineraryItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public final void bind(ItineraryItem item) {
      binding.setItem(item);
      // Visibility for the line above. 0 is View.VISIBLE and 8 is View.GONE.
      int i = 0;
      // Stop number: counts the items that are stopped at, up to and including this one.
      int i2 = 0;
      // Counts up to the first element equal to item. Example: A stops, B passes by, C stops gives
      // A 1, B 1, C 2. Equal duplicates all get the number of the first match.
      for (Object t : items) {
          if (!((ItineraryItem)t).getPassByWithoutStopping()) {
            i2++;
          }
          if (kotlin.jvm.internal.Intrinsics.areEqual((ItineraryItem)t, item)) {
            break;
          }
      }
      binding.number.setText(String.valueOf(i2));
      // Pass-by items show a fixed note. Otherwise the duration text is shown, or an empty string
      // when the duration or its text is null.
      binding.duration.setText((item.getPassByWithoutStopping() ? "(Not stopping here)" : item.getDuration() == null ? "" : item.getDuration().getText() == null ? "" : item.getDuration().getText()));
      // Hides the line below the item equal to the last one. Because equality is used, an earlier
      // item equal to the last also loses its line.
      binding.lineBelow.setVisibility(kotlin.jvm.internal.Intrinsics.areEqual(CollectionsKt.last(items), item) ? 8 : 0);
      View view = binding.lineAbove;
      // The item equal to the first one hides its line above.
      if (kotlin.jvm.internal.Intrinsics.areEqual(CollectionsKt.first(items), item)) {
        i = 8;
      }
      view.setVisibility(i);
    }
  }
}

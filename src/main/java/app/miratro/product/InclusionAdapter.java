/*
 * Fills a RecyclerView with Inclusion items, one row each, showing the description and an icon
 * coloured and drawn by whether the item is included. onCreateViewHolder inflates the row and
 * binds its icon and text views by id, throwing if either is missing. onBindViewHolder passes the
 * item at that position to the holder's bind. The list field is read on every count and bind, so
 * it must not be null.
 */
package app.miratro.product;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import binding.PersonalisedOnboardingBinding;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.thingstodo.responses.product.Inclusion;

public final class InclusionAdapter extends RecyclerView.Adapter {
  public List<Inclusion> inclusions;

  public InclusionAdapter(List<Inclusion> inclusions) {
    this.inclusions = inclusions;
  }

  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_inclusion, parent, false);
    // Tracks which child view is looked up, for the error message below.
    int missingId = R.id.icon_view;
    View iconView = ViewBindings.findChildViewById(view, R.id.icon_view);
    // Each successful lookup moves missingId to the next view. The exception therefore names the
    // first id that was not found.
    if (iconView != null) {
      missingId = R.id.text;
      TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text);
      if (textView != null) {
        // The row's root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) view;
        PersonalisedOnboardingBinding binding = new PersonalisedOnboardingBinding(layout, iconView, textView);
        return new InclusionViewHolder(binding);
      }
    }
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }

  /**
   * The cast holds because onCreateViewHolder only creates InclusionViewHolder instances.
   */
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((InclusionViewHolder)holder).bind(inclusions.get(position));
  }

  public int getItemCount() {
    return inclusions.size();
  }

  public final class InclusionViewHolder extends RecyclerView.ViewHolder {
    public final PersonalisedOnboardingBinding binding;

    public InclusionViewHolder(PersonalisedOnboardingBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public final void bind(Inclusion item) {
      binding.text.setText(item.getBasicDescription());
      // Included items get the correct colour as the icon tint, others the error colour.
      binding.icon.setBackgroundTintList(ColorStateList.valueOf(binding.getRoot().getContext().getColor(item.isIncluded() ? R.color.correct : R.color.error)));
      View view = binding.icon;
      Context context = binding.getRoot().getContext();
      // Defaults to the close drawable. Example: isIncluded true switches to the rounded check,
      // false keeps ic_close as the icon's foreground.
      int i = R.drawable.ic_close;
      if (item.isIncluded()) {
        i = R.drawable.ic_rounded_check;
      }
      view.setForeground(ContextCompat.getDrawable(context, i));
    }
  }
}

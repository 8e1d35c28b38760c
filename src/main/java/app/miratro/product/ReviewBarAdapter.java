/*
 * Shows one bar per star rating. Each row holds a plural stars label, a progress bar and that
 * rating's review count. onCreateViewHolder binds the three child views by id and throws if one is
 * missing. Each bind sums all counts as the bar's maximum, so every bar shows that rating's share
 * of all reviews.
 */
package app.miratro.product;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.List;

import app.databinding.ProgressRowHolder;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.thingstodo.responses.product.ReviewCount;

public final class ReviewBarAdapter extends RecyclerView.Adapter {
  public List<ReviewCount> reviewCounts;

  public ReviewBarAdapter(List<ReviewCount> reviewCounts) {
    this.reviewCounts = reviewCounts;
  }

  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_review_bar, parent, false);
    // Tracks which child view is looked up, for the error message below.
    int missingId = R.id.num_of_reviews_txt;
    // Looked up in the order count text, progress bar, stars text. missingId always names the view
    // being sought, so the exception reports the first one absent.
    TextView countText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.num_of_reviews_txt);
    if (countText != null) {
      missingId = R.id.progress_bar;
      LinearProgressIndicator indicator = (LinearProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progress_bar);
      if (indicator != null) {
        missingId = R.id.starts_num_txt;
        TextView starsText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.starts_num_txt);
        if (starsText != null) {
          // The row's root must be a LinearLayout for this cast.
          LinearLayout layout = (LinearLayout) view;
          ProgressRowHolder binding = new ProgressRowHolder(layout, countText, indicator, starsText);
          return new ReviewBarAdapter.ReviewBarViewHolder(binding);
        }
      }
    }
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }

  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((ReviewBarAdapter.ReviewBarViewHolder)holder).bind(reviewCounts.get(position));
  }

  public int getItemCount() {
    return reviewCounts.size();
  }

  public final class ReviewBarViewHolder extends RecyclerView.ViewHolder {
    public final ProgressRowHolder binding;

    public ReviewBarViewHolder(ProgressRowHolder binding) {
      super(binding.getContainer());
      this.binding = binding;
    }

    public final void bind(ReviewCount reviewCount) {
      // The rating is truncated to int, both to pick the plural form and as its format argument.
      // Example: 4.7 yields the form and text for 4.
      binding.valueText.setText(binding.getContainer().getContext().getResources().getQuantityString(R.plurals.num_stars, (int)reviewCount.getRating(), ((int)reviewCount.getRating())));
      // The bar's maximum is the total number of reviews across all ratings.
      int i = 0;
      for (ReviewCount reviewCount2 : ReviewBarAdapter.this.reviewCounts) {
        i += reviewCount2.getCount();
      }
      // Example: counts 10, 30 and 60 give a maximum of 100, so the row with 30 fills 30 percent.
      // If all counts are zero, both maximum and progress are 0.
      binding.progressIndicator.setMax(i);
      binding.progressIndicator.setProgress(reviewCount.getCount());
      // Shows the raw count for this rating as text.
      binding.label.setText(String.valueOf(reviewCount.getCount()));
    }
  }
}

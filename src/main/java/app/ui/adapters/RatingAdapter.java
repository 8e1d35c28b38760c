/*
 * Shows a list of RatingCount entries, one row per entry, each with its title, a progress bar and
 * the numeric rating. onCreateViewHolder inflates list_item_rating_bar and binds its three child
 * views by hand into a ProgressRowHolder. onBindViewHolder then fills that holder from the entry
 * at the given position.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.List;

import uk.co.dalnovan.R;

import app.databinding.ProgressRowHolder;

import androidx.viewbinding.ViewBindings;

public final class RatingAdapter extends RecyclerView.Adapter {

    public List<RatingCount> ratings;

    public final class RatingViewHolder extends RecyclerView.ViewHolder {

        public final ProgressRowHolder binding;

        public RatingViewHolder(ProgressRowHolder progressRowHolder) {
            super(progressRowHolder.getContainer());
            this.binding = progressRowHolder;
        }
    }

    public RatingAdapter(List<RatingCount> reviews) {
        Intrinsics.checkNotNullParameter(reviews, "reviews");
        this.ratings = reviews;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.ratings.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        RatingViewHolder viewHolder = (RatingViewHolder) baseHolder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        RatingCount item = this.ratings.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        viewHolder.binding.valueText.setText(item.title);
        // With a max of 500 and a progress of rating times 100, a rating of 5 fills the bar. For
        // example, 4.257 becomes 425 because the cast truncates the fraction, which is 85% of the
        // bar.
        viewHolder.binding.progressIndicator.setMax(500);
        viewHolder.binding.progressIndicator.setProgress((int) (item.rating * 100));
        // String.valueOf on a double prints at least one decimal, so a rating of 4 shows as 4.0.
        viewHolder.binding.label.setText(String.valueOf(item.rating));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rating_bar, parent, false);
        // Holds the ID of the view currently being looked up and is updated before each lookup, so
        // the exception below names the first required child that is missing.
        int progress_bar = R.id.progress_bar;
        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(inflater, R.id.progress_bar);
        if (linearProgressIndicator != null) {
            progress_bar = R.id.rating_txt;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflater, R.id.rating_txt);
            if (textView != null) {
                progress_bar = R.id.service_txt;
                TextView serviceTextView = (TextView) ViewBindings.findChildViewById(inflater, R.id.service_txt);
                if (serviceTextView != null) {
                    // The inflated root must be a LinearLayout, otherwise this cast throws.
                    ProgressRowHolder binding = new ProgressRowHolder((LinearLayout) inflater, linearProgressIndicator, textView, serviceTextView);
                    return new RatingViewHolder(binding);
                }
            }
        }
        // Reached only when one of the three child lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflater.getResources().getResourceName(progress_bar)));
    }
}

/*
 * Rows are inflated from list_item_risk_score, and each holder finds its three views once. The
 * list given to the constructor is the only data source, because nothing here replaces it and
 * there is no notify call.
 */
package mivatec;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.mivatec.RiskScore;

/**
 * Missing from the tree; written from its callers (AdviceMainFragment, CountryMivaTecFragment): the
 * risk scale, one row per score band with its colour, its score range and what it advises.
 */
public final class RiskScoreAdapter extends RecyclerView.Adapter<RiskScoreAdapter.RiskScoreViewHolder> {
    /**
     * This must not be null, because getItemCount reads its size.
     */
    public final List<RiskScore> scores;

    public RiskScoreAdapter(List<RiskScore> scores) {
        this.scores = scores;
    }

    @Override
    public RiskScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RiskScoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_risk_score, parent, false));
    }

    @Override
    public void onBindViewHolder(RiskScoreViewHolder holder, int position) {
        RiskScore score = scores.get(position);
        // getColour is used as a colour resource id and resolved through the row's context.
        // Applying it as a tint recolours the view's existing background rather than replacing it.
        holder.colour.setBackgroundTintList(ColorStateList.valueOf(holder.itemView.getContext().getColor(score.getColour())));
        // The score's title is what fills the numbers view.
        holder.numbers.setText(score.getTitle());
        holder.description.setText(score.getDescription());
    }

    @Override
    public int getItemCount() {
        // No click listener is set on any row, so the scale is display only.
        return scores.size();
    }

    public static final class RiskScoreViewHolder extends RecyclerView.ViewHolder {
        public final View colour;
        public final TextView numbers;
        public final TextView description;

        public RiskScoreViewHolder(View view) {
            super(view);
            colour = view.findViewById(R.id.risk_colour);
            numbers = view.findViewById(R.id.risk_numbers_txt);
            description = view.findViewById(R.id.risk_description_txt);
        }
    }
}

package pie;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import uk.co.dalnovan.R;

/**
 * An adapter to show pie chart labels tinted with their slice colour, optionally followed by their share of the total
 */

public final class PieLabelAdapter extends ArrayAdapter<PieData> {

    public final List<PieData> items;

    // Indicates if each label is followed by its percentage of the total
    public final boolean showPercentage;

    public PieLabelAdapter(Context context, List<PieData> items) {
        // Resource 0 is passed because getView inflates its own layout.
        super(context, 0, items);
        this.items = items;
        // This constructor always turns percentages on.
        this.showPercentage = true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PieData dailyExpense = items.get(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.list_item_pie_label, parent, false);
        }

        if (convertView != null) {
            // The root of list_item_pie_label must be a TextView, or this cast throws.
            TextView categoryText = (TextView) convertView;
            String percentage;
            if (showPercentage) {
                // Share of this slice in the sum of all slices
                float dailyExpenseTotal = dailyExpense.number;
                // The total is summed again for every row. If all numbers sum to 0, the division
                // gives NaN or Infinity and that text is shown. Example: 25 out of 200 shows "
                // (12.5%)".
                float totalBudget = 0f;
                for (PieData daily : items) {
                    totalBudget += daily.number;
                }
                percentage = String.format(" (%.1f%%)", (dailyExpenseTotal / totalBudget) * 100);
            } else {
                percentage = "";
            }
            // label is a string resource id and colour is a colour resource id.
            categoryText.setText(getContext().getString(dailyExpense.label) + percentage);
            categoryText.setCompoundDrawableTintList(
                    ColorStateList.valueOf(getContext().getColor(dailyExpense.colour))
            );
        }

        Intrinsics.checkNotNull(convertView);
        return convertView;
    }
}

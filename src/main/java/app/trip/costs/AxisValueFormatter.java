/*
 * Formats values on the cost chart axes. The kind code given at construction picks the branch, and
 * the stored target is cast to match that branch. Kind 0 and every value other than 1 turn the
 * axis value into a short price string, using the context of the fragment held in target. Kind 1
 * treats the axis value as an index into a list of labels.
 */
package app.trip.costs;

import com.patrykandpatryk.vico.core.chart.values.ChartValues;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.util.List;

import uk.co.dalnovan.ui.plans.trip.overview.costs.CostBreakdownFragment;
import uk.co.dalnovan.ui.plans.trip.overview.costs.CostEstimateMiniFragment;
import app.location.utils.CurrencyFormatter;

public final class AxisValueFormatter<P extends com.patrykandpatryk.vico.core.axis.AxisPosition> implements com.patrykandpatryk.vico.core.axis.formatter.AxisValueFormatter<P> {
    /**
     * Must agree with the runtime type of target. If it does not, the cast in formatValue throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public AxisValueFormatter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final CharSequence formatValue(float value, ChartValues chartValues) {
        switch (kind) {
            case 0:
                CostBreakdownFragment fragment = (CostBreakdownFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(chartValues, "chartValues");
                CurrencyFormatter formatter = CurrencyFormatter.instance;
                // requireContext throws if the fragment is not attached to a context when the axis
                // is drawn.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                return formatter.formatPriceShort(context, value);
            case 1:
                List labels = (List) target;
                int defaultIndex = CostEstimateMiniFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(labels, "$labels");
                Intrinsics.checkNotNullParameter(chartValues, "chartValues");
                // The float is truncated toward zero to pick the label, so 2.7 reads index 2. An
                // index outside the list makes List.get throw.
                String label = (String) labels.get((int) value);
                // A null entry falls back to the raw number, so a value of 3.0 with a null label
                // shows as "3.0".
                return label == null ? String.valueOf(value) : label;
            default:
                CostEstimateMiniFragment miniFragment = (CostEstimateMiniFragment) target;
                int defaultIndex2 = CostEstimateMiniFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(miniFragment, "this$0");
                Intrinsics.checkNotNullParameter(chartValues, "chartValues");
                CurrencyFormatter formatter2 = CurrencyFormatter.instance;
                Context context2 = miniFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                return formatter2.formatPriceShort(context2, value);
        }
    }
}

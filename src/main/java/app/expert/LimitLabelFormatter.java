/*
 * Labels bottom-axis entries with feature titles: each x value is cast to an index into
 * limitFeatures, and that feature's title resource is resolved through the fragment.
 */
package app.expert;

import java.util.List;

import com.patrykandpatryk.vico.core.chart.values.ChartValues;
import com.patrykandpatryk.vico.core.axis.AxisPosition;
import com.patrykandpatryk.vico.core.axis.formatter.AxisValueFormatter;
import app.expert2.ExpertFeature;
import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.ui.expert.ExpertLandingFragment;

public final class LimitLabelFormatter implements AxisValueFormatter<AxisPosition.Horizontal.Bottom> {
    public final ExpertLandingFragment fragment;
    /**
     * Entries are read by position, so their order must match the x values plotted on the chart.
     */
    public final List<ExpertFeature> limitFeatures;

    @Override
    public final CharSequence formatValue(float value, ChartValues chartValues) {
        ExpertLandingFragment expertLandingFragment = this.fragment;
        List<ExpertFeature> list = this.limitFeatures;
        Intrinsics.checkNotNullParameter(expertLandingFragment, "this$0");
        Intrinsics.checkNotNullParameter(list, "$limitFeatures");
        Intrinsics.checkNotNullParameter(chartValues, "<anonymous parameter 1>");
        // Example: x = 2.0 picks limitFeatures[2], and 1.7 truncates to 1. An x outside 0 to size
        // - 1 makes get throw IndexOutOfBoundsException, and getString needs the fragment to be
        // attached.
        String string = expertLandingFragment.getString(list.get((int) value).title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(limitFeatures[value.toInt()].title)");
        return string;
    }

    public LimitLabelFormatter(ExpertLandingFragment expertLandingFragment, List<ExpertFeature> list) {
        this.fragment = expertLandingFragment;
        this.limitFeatures = list;
    }
}

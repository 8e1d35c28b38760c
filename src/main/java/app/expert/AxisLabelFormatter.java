/*
 * Formats vertical-axis values as whole-number labels, and integerLabels and weatherIntegerLabels
 * take the same path.
 */
package app.expert;

import com.patrykandpatryk.vico.core.chart.values.ChartValues;
import com.patrykandpatryk.vico.core.axis.AxisPosition;
import com.patrykandpatryk.vico.core.axis.formatter.AxisValueFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class AxisLabelFormatter implements AxisValueFormatter<AxisPosition.Vertical.Start> {
    public static final AxisLabelFormatter integerLabels = new AxisLabelFormatter(0);
    public static final AxisLabelFormatter weatherIntegerLabels = new AxisLabelFormatter(1);
    public final int kind;

    public AxisLabelFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final CharSequence formatValue(float value, ChartValues chartValues) {
        // Both branches yield the same text, so a new kind needs its own case only if its output
        // should differ.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(chartValues, "<anonymous parameter 1>");
                // The int cast truncates toward zero, so 3.9f gives "3" and -2.5f gives "-2";
                // chartValues is only null-checked.
                return String.valueOf((int) value);
            default:
                Intrinsics.checkNotNullParameter(chartValues, "<anonymous parameter 1>");
                return String.valueOf((int) value);
        }
    }
}

package app.expert;

import app.chart.data.ChartValues;
import app.chart.format.ValueFormatter;
import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.ui.expert.ExpertLandingFragment;
import uk.co.dalnovan.ui.plans.trip.weather.TripWeatherBreakdownFragment;

public final class AxisLabelFormatter implements ValueFormatter {
    /**
     * Both instances format the same way; kind only tells them apart.
     */
    public static final AxisLabelFormatter integerLabels = new AxisLabelFormatter(0);
    public static final AxisLabelFormatter weatherIntegerLabels = new AxisLabelFormatter(1);
    public final int kind;

    public AxisLabelFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final CharSequence getFormattedValue(float value, ChartValues chartValues) {
        switch (this.kind) {
            case 0:
                int landingIndex = ExpertLandingFragment.UNUSED_INDEX;
                Intrinsics.checkNotNullParameter(chartValues, "<anonymous parameter 1>");
                // The cast truncates toward zero, so 3.9 becomes "3" and -1.5 becomes "-1".
                return String.valueOf((int) value);
            default:
                int weatherIndex = TripWeatherBreakdownFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(chartValues, "<anonymous parameter 1>");
                return String.valueOf((int) value);
        }
    }
}

// Stand-in for Vico 1.x charts (com.patrykandpatryk.vico), which is not served here: a plain view
// that holds the model, axes, chart and marker the app gives it, with only the members the app calls.
// Nothing is drawn.
package com.patrykandpatryk.vico.view.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.patrykandpatryk.vico.core.chart.Chart;
import com.patrykandpatryk.vico.core.chart.column.ColumnChart;
import com.patrykandpatryk.vico.core.chart.composed.ComposedChart;
import com.patrykandpatryk.vico.core.chart.line.LineChart;

import com.patrykandpatryk.vico.core.entry.ChartEntryModel;

import java.util.Arrays;
import java.util.List;

/** A column chart under a line chart, in that order. */
public class ComposedChartView extends ChartView {
    public ComposedChartView(Context context) { super(context); }
    public ComposedChartView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected Chart createChart(boolean column) {
        List<Chart<ChartEntryModel>> charts = Arrays.<Chart<ChartEntryModel>>asList(new ColumnChart(), new LineChart());
        return new ComposedChart<ChartEntryModel>(charts);
    }
}

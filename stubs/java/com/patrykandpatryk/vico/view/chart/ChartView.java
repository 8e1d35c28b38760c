// Stand-in for Vico 1.x charts (com.patrykandpatryk.vico), which is not served here: a plain view
// that holds the model, axes, chart and marker the app gives it, with only the members the app calls.
// Nothing is drawn.
package com.patrykandpatryk.vico.view.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.patrykandpatryk.vico.core.axis.AxisPosition;
import com.patrykandpatryk.vico.core.axis.horizontal.HorizontalAxis;
import com.patrykandpatryk.vico.core.axis.vertical.VerticalAxis;
import com.patrykandpatryk.vico.core.chart.Chart;
import com.patrykandpatryk.vico.core.chart.column.ColumnChart;
import com.patrykandpatryk.vico.core.chart.line.LineChart;
import com.patrykandpatryk.vico.core.entry.ChartEntryModel;
import com.patrykandpatryk.vico.core.marker.Marker;
import com.patrykandpatryk.vico.core.marker.MarkerVisibilityChangeListener;

public class ChartView extends View {
    private Chart chart;
    private ChartEntryModel model;
    private Object startAxis = new VerticalAxis<>(AxisPosition.Vertical.Start.INSTANCE);
    private Object bottomAxis = new HorizontalAxis<>(AxisPosition.Horizontal.Bottom.INSTANCE);
    private Marker marker;
    private MarkerVisibilityChangeListener markerVisibilityChangeListener;

    public ChartView(Context context) { this(context, null); }

    /** The layout names the chart: app:chart="column" or "line" (the default). */
    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String kind = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "chart");
        chart = createChart("0".equals(kind) || "column".equals(kind));
    }

    protected Chart createChart(boolean column) {
        return column ? new ColumnChart() : new LineChart();
    }

    public Chart getChart() { return chart; }
    public void setChart(Chart chart) { this.chart = chart; }
    public ChartEntryModel getModel() { return model; }
    /**
     * Invalidating draws nothing, since this stub has no onDraw, and no touch ever shows a marker
     * or calls the marker listener; Vico's ChartView draws the model through its chart, axes and
     * marker and reports marker changes.
     */
    public void setModel(ChartEntryModel model) { this.model = model; invalidate(); }
    public Object getStartAxis() { return startAxis; }
    public void setStartAxis(Object startAxis) { this.startAxis = startAxis; }
    public Object getBottomAxis() { return bottomAxis; }
    public void setBottomAxis(Object bottomAxis) { this.bottomAxis = bottomAxis; }
    public Marker getMarker() { return marker; }
    public void setMarker(Marker marker) { this.marker = marker; }
    public MarkerVisibilityChangeListener getMarkerVisibilityChangeListener() { return markerVisibilityChangeListener; }
    public void setMarkerVisibilityChangeListener(MarkerVisibilityChangeListener listener) { this.markerVisibilityChangeListener = listener; }
}

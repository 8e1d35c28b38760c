/*
 * Abstract binding base pairing a pie chart with an expandable label list, plus a mutable list of
 * pie data that a subclass handles through setItems(). The 0 passed to the base constructor means
 * no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import pie.PieData;
import uk.co.dalnovan.ui.common.custom.piechart.ExpandableLabelListView;
import uk.co.dalnovan.ui.common.custom.piechart.PieChart;

public abstract class PieChartLabelBinding extends ViewDataBinding {

  public final ExpandableLabelListView labelListView;

  public final PieChart pieChart;

  public List<PieData> items;

  public PieChartLabelBinding(Object _bindingComponent, View _root, ExpandableLabelListView labelListView,
      PieChart pieChart) {
    super(_bindingComponent, _root, 0);
    this.labelListView = labelListView;
    this.pieChart = pieChart;
  }

  public abstract void setItems(List<PieData> items);
}

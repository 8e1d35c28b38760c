/*
 * Abstract binding base for a home-style screen. It holds final references to its charts, lists,
 * buttons, texts, progress bar and scroll container, plus a mutable list of pie data. A concrete
 * subclass passes every view through the constructor and implements setItems(), and inflate() is
 * the entry point that builds one.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.patrykandpatryk.vico.view.chart.ChartView;

import java.util.List;

import pie.PieData;
import uk.co.dalnovan.ui.common.custom.piechart.PieChart;

public abstract class HomeScreenBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ChartView lineChart;

  public final RecyclerView legendList;

  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  public final RecyclerView photoList;

  public final TextView headerText;

  public final ProgressBar progressBar;

  public final TextView errorText;

  public final NestedScrollView scrollContainer;

  public final RecyclerView categoryList;

  public final MaterialButton filterButton;

  public final MaterialButton shareButton;

  public final MaterialButton sortButton;

  public final RecyclerView tripList;

  public final RecyclerView poiList;

  public final MaterialButton mapButton;

  public final PieChart pieChart;

  public final MaterialButton retryButton;

  /**
   * Not set by the constructor, so it stays null until something assigns it, such as a setItems()
   * implementation.
   */
  public List<PieData> items;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters come in a different order from the field declarations, and several share a type,
   * such as the five RecyclerViews and five buttons. A subclass must pass views in this exact
   * order, since a swap still compiles but binds the wrong view.
   */
  public HomeScreenBinding(Object _bindingComponent, View _root, PieChart pieChart, RecyclerView categoryList,
      NestedScrollView scrollContainer, ChartView lineChart, RecyclerView legendList, TextView titleText,
      MaterialButton shareButton, ConstraintLayout contentLayout, RecyclerView photoList, RecyclerView tripList,
      RecyclerView poiList, TextView headerText, ProgressBar progressBar, TextView errorText,
      MaterialButton filterButton, MaterialButton sortButton, MaterialButton mapButton,
      MaterialButton retryButton) {
    // The 0 is the count of observable local fields, so changes inside items are not tracked by
    // the binding.
    super(_bindingComponent, _root, 0);
    this.pieChart = pieChart;
    this.categoryList = categoryList;
    this.scrollContainer = scrollContainer;
    this.lineChart = lineChart;
    this.legendList = legendList;
    this.titleText = titleText;
    this.shareButton = shareButton;
    this.contentLayout = contentLayout;
    this.photoList = photoList;
    this.tripList = tripList;
    this.poiList = poiList;
    this.headerText = headerText;
    this.progressBar = progressBar;
    this.errorText = errorText;
    this.filterButton = filterButton;
    this.sortButton = sortButton;
    this.mapButton = mapButton;
    this.retryButton = retryButton;
  }

  public abstract void setItems(List<PieData> items);

    /** Inflates fragment_cost_breakdown.xml; its root carries the layout tag the data binding mapper reads. */
    public static HomeScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the inflated layout's binding is not a
        // HomeScreenBinding.
        return (HomeScreenBinding) ViewDataBinding.inflateInternal(inflater, uk.co.dalnovan.R.layout.fragment_cost_breakdown, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}

/*
 * Abstract data-binding base for a chart card. It holds final references to title, subtitle, min,
 * max and footer texts, a chart view, a progress bar and a content group, all supplied by a
 * subclass constructor, and the static inflate() builds a concrete binding from a layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.patrykandpatryk.vico.view.chart.ChartView;

public abstract class ChartStatsBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ChartView chartView;

  public final Group contentGroup;

  public final TextView footerText;

  public final TextView maxText;

  public final TextView minText;

  public final ProgressBar progressBar;

  public final TextView subtitleText;

  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ChartStatsBinding(Object _bindingComponent, View _root, TextView titleText, Group contentGroup,
      ProgressBar progressBar, TextView subtitleText, ChartView chartView, TextView minText, TextView maxText,
      TextView footerText) {
    // The 0 passed up is the count of observable local fields, so this binding tracks none.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.contentGroup = contentGroup;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.chartView = chartView;
    this.minText = minText;
    this.maxText = maxText;
    this.footerText = footerText;
  }
    public static ChartStatsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The layout is fragment_route_summary; DataBindingUtil.inflate infers its return type, so
        // a binding of another class would fail with a ClassCastException where the result is
        // assigned.
        return androidx.databinding.DataBindingUtil.inflate(inflater, uk.co.dalnovan.R.layout.fragment_route_summary, root, attachToRoot);
    }
}

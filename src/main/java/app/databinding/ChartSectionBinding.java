/*
 * Declares the view handles and one string variable for a chart section: a scroll view, four
 * lists, five buttons, several text views, an icon, a progress bar and a composed chart. The
 * constructor only stores views that a concrete subclass has already located in the inflated
 * layout. inflate builds such an instance through the data binding library, and setSummary is the
 * only way in for the summary value; no binding logic lives at this level.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.patrykandpatryk.vico.view.chart.ComposedChartView;

public abstract class ChartSectionBinding extends ViewDataBinding {

    public static final int defaultFlags;

    /**
     * Holds the summary text; nothing in this class writes it, so any value comes from a
     * subclass's setSummary.
     */
    public String summary;

    public final RecyclerView dayList;

    public final NestedScrollView scrollView;

    public final TextView emptyText;

    public final RecyclerView itemList;

    public final MaterialButton actionButton;

    public final ConstraintLayout rootLayout;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ProgressBar progressBar;

    public final TextView valueText;

    public final TextView labelText;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final MaterialButton tertiaryButton;

    public final MaterialButton quaternaryButton;

    public final RecyclerView extraList;

    public final ComposedChartView chartView;

    public final RecyclerView legendList;

    static {
        defaultFlags = 0;
    }

    /**
     * Each view argument becomes a final field; the 0 given to super is the count of observable
     * local fields, so this level tracks no observable data.
     */
    public ChartSectionBinding(Object bindingComponent, View root, RecyclerView dayList, NestedScrollView scrollView, TextView emptyText, RecyclerView itemList, MaterialButton actionButton, ConstraintLayout rootLayout, ImageView iconImage, TextView titleText, TextView subtitleText, ProgressBar progressBar, TextView valueText, TextView labelText, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton, MaterialButton quaternaryButton, RecyclerView extraList, ComposedChartView chartView, RecyclerView legendList) {
        super(bindingComponent, root, 0);
        this.dayList = dayList;
        this.scrollView = scrollView;
        this.emptyText = emptyText;
        this.itemList = itemList;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.valueText = valueText;
        this.labelText = labelText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.quaternaryButton = quaternaryButton;
        this.extraList = extraList;
        this.chartView = chartView;
        this.legendList = legendList;
    }

    /**
     * Abstract here, so storing the value and refreshing views depend entirely on the concrete
     * subclass.
     */
    public abstract void setSummary(String summary);

    /** Inflates fragment_weather_breakdown.xml; its root carries the layout tag the data binding mapper reads. */
    public static ChartSectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast assumes the class the mapper returns for this layout extends this type; the
        // default component lets globally set binding adapters apply, and root and attachToRoot go
        // to the inflater unchanged.
        return (ChartSectionBinding) ViewDataBinding.inflateInternal(inflater, uk.co.dalnovan.R.layout.fragment_weather_breakdown, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}

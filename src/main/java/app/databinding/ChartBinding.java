/*
 * Holds the views of a chart screen for data binding, with a busy flag kept in mBusy behind an
 * abstract setter. The generated subclass finds the views and passes them to the constructor,
 * which stores them in final fields. A static inflate helper hands inflation to ViewDataBinding,
 * which picks the concrete subclass from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.patrykandpatryk.vico.view.chart.ChartView;

public abstract class ChartBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public Boolean mBusy;

    public final ChartView chartView;

    public final ConstraintLayout rootLayout;

    public final LinearLayout statsLayout;

    public final TextView titleText;

    public final ProgressBar progressBar;

    public final MaterialButton retryButton;

    public final TextView errorText;

    public final TextView footerText;

    public final TextView captionText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ChartBinding(Object _bindingComponent, View _root
        , ChartView chartView, ConstraintLayout rootLayout, LinearLayout statsLayout
        , TextView titleText, ProgressBar progressBar, MaterialButton errorView, TextView errorText
        , TextView footerText, TextView captionText) {
        // The 0 is the number of observable field slots, so this base class registers no LiveData
        // or Observable fields of its own.
        super(_bindingComponent, _root, 0);
        this.chartView = chartView;
        this.rootLayout = rootLayout;
        this.statsLayout = statsLayout;
        this.titleText = titleText;
        this.progressBar = progressBar;
        // The button passed in as errorView is exposed as retryButton.
        this.retryButton = errorView;
        this.errorText = errorText;
        this.footerText = footerText;
        this.captionText = captionText;

    }

    /**
     * The subclass stores the value and schedules a rebind; getBusy only reads mBusy back, so it
     * returns null until a value has been stored.
     */
    public abstract void setBusy(Boolean busy);

    public Boolean getBusy() {
        return mBusy;
    }

    /** Inflates fragment_cost_estimate_mini.xml; its root carries the layout tag the data binding mapper reads. */
    public static ChartBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil; the cast throws
        // ClassCastException if the binding created for this layout is not a ChartBinding.
        return (ChartBinding) ViewDataBinding.inflateInternal(inflater, uk.co.dalnovan.R.layout.fragment_cost_estimate_mini, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}

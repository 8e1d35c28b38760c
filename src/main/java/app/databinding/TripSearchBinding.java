/*
 * Holds the views of a trip search screen for data binding: a search field with a clear icon, back
 * and search buttons, a results list, and title, subtitle and empty texts. It keeps search text,
 * hint text and a TripViewModel behind abstract setters. A static inflate helper hands inflation
 * to ViewDataBinding, which picks the concrete subclass from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.dalnovan.ui.plans.trip.TripViewModel;

public abstract class TripSearchBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public String mSearchText;
    public String mHintText;
    public TripViewModel mViewModel;

    public final ImageButton backButton;

    public final TextView titleText;

    public final AutoCompleteTextView searchInput;

    public final ImageView clearIcon;

    public final TextView subtitleText;

    public final TextView emptyText;

    public final MaterialButton searchButton;

    public final RecyclerView resultsList;

    public final TextInputLayout searchLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public TripSearchBinding(Object _bindingComponent, View _root
        , ImageButton backButton, TextView titleText, AutoCompleteTextView searchInput
        , ImageView clearIcon, TextView subTitleText, TextView emptyText, MaterialButton searchButton
        , RecyclerView resultsList, TextInputLayout searchLayout) {
        // Reserves one observable field slot, which the concrete subclass can use to register an
        // observed value.
        super(_bindingComponent, _root, 1);
        this.backButton = backButton;
        this.titleText = titleText;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.subtitleText = subTitleText;
        this.emptyText = emptyText;
        this.searchButton = searchButton;
        this.resultsList = resultsList;
        this.searchLayout = searchLayout;

    }

    public abstract void setSearchText(String searchText);

    public abstract void setHintText(String hintText);

    /**
     * The subclass stores the model and schedules a rebind; getViewModel only reads mViewModel
     * back, so it returns null until a model has been stored.
     */
    public abstract void setViewModel(TripViewModel viewModel);

    public TripViewModel getViewModel() {
        return mViewModel;
    }

    /** Inflates fragment_plan.xml; its root carries the layout tag the data binding mapper reads. */
    public static TripSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil; the cast throws
        // ClassCastException if the binding created for this layout is not a TripSearchBinding.
        return (TripSearchBinding) ViewDataBinding.inflateInternal(inflater, uk.co.dalnovan.R.layout.fragment_plan, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}

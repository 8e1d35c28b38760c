/*
 * Binds the plan-city-trip form: name, start and end inputs, each wrapped in a TextInputLayout,
 * plus a TripViewModel variable set through setViewModel. The static inflate method is the entry
 * point: it inflates the layout and returns the concrete binding that the data binding mapper
 * creates for it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import uk.co.dalnovan.ui.plans.trip.TripViewModel;

public abstract class FragmentPlanCityTripBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final TextInputLayout nameLayout;
    public final EditText nameInput;
    public final EditText startInput;
    public final TextInputLayout startLayout;
    public final EditText endInput;
    public final TextInputLayout endLayout;
    public TripViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentPlanCityTripBinding(Object bindingComponent, View view, TextInputLayout nameLayout, EditText nameInput, EditText startInput, TextInputLayout startLayout, EditText endInput, TextInputLayout endLayout) {
        // Reserves one observed-field slot for the subclass to register.
        super(bindingComponent, view, 1);
        this.nameLayout = nameLayout;
        this.nameInput = nameInput;
        this.startInput = startInput;
        this.startLayout = startLayout;
        this.endInput = endInput;
        this.endLayout = endLayout;
    }

    public abstract void setViewModel(TripViewModel tripViewModel);

    /** Inflates fragment_plan_city_trip.xml; its root carries the layout tag the data binding mapper reads. */
    public static FragmentPlanCityTripBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast holds only while the mapper maps this layout to a subclass of this type.
        // getDefaultComponent supplies the app-wide binding component, which is null when none was
        // set.
        return (FragmentPlanCityTripBinding) ViewDataBinding.inflateInternal(inflater, uk.co.dalnovan.R.layout.fragment_plan_city_trip, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}

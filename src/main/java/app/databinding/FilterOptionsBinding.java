/*
 * Holds the views of a filter form for data binding: two checkboxes, a search field, a toolbar,
 * and cancel and apply buttons. Two checked flags are kept in mFirstChecked and mSecondChecked
 * behind abstract setters, with plain getters. A static inflate helper hands inflation to
 * ViewDataBinding, which picks the concrete subclass from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FilterOptionsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public Boolean mFirstChecked;
    public Boolean mSecondChecked;

    public final MaterialButton cancelButton;

    public final CheckBox firstCheckBox;

    public final CheckBox secondCheckBox;

    public final TextInputLayout searchLayout;

    public final MaterialButton applyButton;

    public final Toolbar toolbar;

    public final EditText searchInput;

    static {
        DEFAULT_VALUE = 0;
    }

    public FilterOptionsBinding(Object _bindingComponent, View _root
        , MaterialButton cancelButton, CheckBox firstCheckBox, CheckBox secondCheckBox
        , TextInputLayout searchLayout, MaterialButton applyButton, Toolbar toolbar
        , EditText searchInput) {
        // No observable field slots are reserved, so this base class observes nothing itself.
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.searchLayout = searchLayout;
        this.applyButton = applyButton;
        this.toolbar = toolbar;
        this.searchInput = searchInput;

    }

    /**
     * The subclass stores the value and schedules a rebind; the getters below only read the fields
     * back and return null until a value has been stored.
     */
    public abstract void setFirstChecked(Boolean firstChecked);

    public abstract void setSecondChecked(Boolean secondChecked);

    public Boolean getFirstChecked() {
        return mFirstChecked;
    }

    public Boolean getSecondChecked() {
        return mSecondChecked;
    }

    /** Inflates fragment_share_trip.xml; its root carries the layout tag the data binding mapper reads. */
    public static FilterOptionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil; the cast throws
        // ClassCastException if the binding created for this layout is not a FilterOptionsBinding.
        return (FilterOptionsBinding) ViewDataBinding.inflateInternal(inflater, uk.co.dalnovan.R.layout.fragment_share_trip, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}

/*
 * Abstract binding base for a tour search form. It holds two included range-slider bindings for
 * the start and end dates, a destination field, a flexible-dates checkbox, a search button, a
 * toolbar and the root container, all passed in by a subclass, plus a public viewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TourSearchBinding extends ViewDataBinding {
    public static final int NONE;
    @androidx.annotation.NonNull
    public final RangeSliderBinding startDate;
    @androidx.annotation.NonNull
    public final android.widget.EditText destination;
    @androidx.annotation.NonNull
    public final RangeSliderBinding endDate;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox flexibleDates;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton searchButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    // variables
    public uk.co.dalnovan.ui.plans.trip.search.TourSearchViewModel viewModel;

    static {
        NONE = 0;
    }

    public TourSearchBinding(Object _bindingComponent, @androidx.annotation.NonNull View _root
        , RangeSliderBinding startDate
        , android.widget.EditText destination
        , RangeSliderBinding endDate
        , android.widget.CheckBox flexibleDates
        , com.google.android.material.button.MaterialButton searchButton
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.constraintlayout.widget.ConstraintLayout container
    ) {
        // Six local observable field slots are reserved in ViewDataBinding, in which subclasses
        // can register observers.
        super(_bindingComponent, _root, 6);
        this.startDate = startDate;
        this.destination = destination;
        this.endDate = endDate;
        this.flexibleDates = flexibleDates;
        this.searchButton = searchButton;
        this.toolbar = toolbar;
        this.container = container;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable uk.co.dalnovan.ui.plans.trip.search.TourSearchViewModel viewModel);
}

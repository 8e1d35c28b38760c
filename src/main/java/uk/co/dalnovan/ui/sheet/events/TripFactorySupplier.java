package uk.co.dalnovan.ui.sheet.events;

import androidx.fragment.app.Fragment;

import cast.LambdaBase;

import functions.NoArgFunction;

/**
 * Factory supplier for the trip view model lazy. It takes no arguments, hence arity 0.
 */
public final class TripFactorySupplier extends LambdaBase implements NoArgFunction {
    public final Fragment fragment;

    public TripFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return com.mapbox.maps.plugin.a_2.b(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}

package uk.co.dalnovan.ui.plans.trip.stop.accommodation;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.f_2;

import functions.NoArgFunction;

import lambdas.LambdaBase;

/**
 * Fifth argument to createViewModelLazy for TripViewModel. Keeps the fragment and takes no
 * arguments when invoked.
 */
public final class TripFactoryProducer extends LambdaBase implements NoArgFunction {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return f_2.f(fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public TripFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

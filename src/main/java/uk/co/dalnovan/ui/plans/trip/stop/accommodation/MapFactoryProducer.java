package uk.co.dalnovan.ui.plans.trip.stop.accommodation;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.f_2;

import functions.NoArgFunction;

import lambdas.LambdaBase;

/**
 * Fifth argument to createViewModelLazy for MapViewModel. Keeps the fragment and takes no
 * arguments when invoked.
 */
public final class MapFactoryProducer extends LambdaBase implements NoArgFunction {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return f_2.f(fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public MapFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

package uk.co.dalnovan.ui.plans.trip.stop.accommodation;

import androidx.activity.l_2;
import androidx.fragment.app.Fragment;

import functions.NoArgFunction;

import lambdas.LambdaBase;

/**
 * Fourth argument to createViewModelLazy for StopViewModel. Keeps the fragment and takes no
 * arguments.
 */
public final class StopExtrasProducer extends LambdaBase implements NoArgFunction {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return l_2.m(fragment, "requireActivity().defaultViewModelCreationExtras");
    }

    public StopExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

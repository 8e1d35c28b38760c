package uk.co.dalnovan.ui.plans.trip.stop.accommodation;

import androidx.activity.l_2;
import androidx.fragment.app.Fragment;

import functions.NoArgFunction;

import lambdas.LambdaBase;

/**
 * Fourth argument to createViewModelLazy for TripViewModel. Keeps the fragment and takes no
 * arguments when invoked.
 */
public final class TripExtrasProducer extends LambdaBase implements NoArgFunction {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return l_2.m(fragment, "requireActivity().defaultViewModelCreationExtras");
    }

    public TripExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

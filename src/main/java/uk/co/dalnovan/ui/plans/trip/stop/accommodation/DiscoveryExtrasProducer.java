package uk.co.dalnovan.ui.plans.trip.stop.accommodation;

import androidx.activity.l_2;
import androidx.fragment.app.Fragment;

import functions.NoArgFunction;

import lambdas.LambdaBase;

/**
 * Fourth argument to createViewModelLazy for DiscoveryViewModel. Keeps the fragment and takes no
 * arguments.
 */
public final class DiscoveryExtrasProducer extends LambdaBase implements NoArgFunction {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return l_2.m(fragment, "requireActivity().defaultViewModelCreationExtras");
    }

    public DiscoveryExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

package uk.co.dalnovan.ui.plans.trip.stop.calendar;

import androidx.activity.result.d_2;
import androidx.fragment.app.Fragment;

import cast.AbstractLambda;

import functions.NoArgFunction;

/**
 * Keeps the fragment, so the TripViewModel creation extras are fetched only when the lazy first
 * resolves.
 */
public final class TripViewModelExtrasProvider extends AbstractLambda implements NoArgFunction {
    public final Fragment fragment;

    public TripViewModelExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return d_2.g(fragment, "requireActivity().defaultViewModelCreationExtras");
    }


}

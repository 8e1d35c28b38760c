package uk.co.dalnovan.ui.plans.trip.stop.calendar;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import cast.AbstractLambda;

import functions.NoArgFunction;

/**
 * Keeps the fragment, so the TripViewModel store is looked up only when the lazy is first read.
 */
public final class TripViewModelStoreProvider extends AbstractLambda implements NoArgFunction {
    public final Fragment fragment;

    public TripViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return v0_2.i(fragment, "requireActivity().viewModelStore");
    }


}

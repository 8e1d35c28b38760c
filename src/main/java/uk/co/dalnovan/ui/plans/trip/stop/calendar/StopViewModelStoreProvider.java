package uk.co.dalnovan.ui.plans.trip.stop.calendar;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import cast.AbstractLambda;

import functions.NoArgFunction;

/**
 * Keeps the fragment, so the StopViewModel store is looked up only when the lazy is first read.
 */
public final class StopViewModelStoreProvider extends AbstractLambda implements NoArgFunction {
    public final Fragment fragment;

    public StopViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return v0_2.i(fragment, "requireActivity().viewModelStore");
    }
}

package uk.co.dalnovan.ui.plans.trip.details;

import androidx.activity.result.d_2;
import androidx.fragment.app.Fragment;

import bg.a_2;

import cast.k_2;

/**
 * Creation extras source for the map view model lazy, read together with its store and factory.
 */
public final class MapCreationExtrasSupplier extends k_2 implements a_2 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return d_2.g(this.fragment, "requireActivity().defaultViewModelCreationExtras");
    }

    public MapCreationExtrasSupplier(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }
}

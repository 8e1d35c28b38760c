package uk.co.dalnovan.ui.plans.trip.edit;

import androidx.fragment.app.Fragment;

import bg.a_2;

import cast.k_2;

/**
 * Supplies the creation extras passed along when the stop view model is first built.
 */
public final class StopExtrasSupplier extends k_2 implements a_2 {

    public final Fragment fragment;

    public StopExtrasSupplier(Fragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return androidx.activity.result.d_2.g(fragment, "requireActivity().defaultViewModelCreationExtras");
    }
}

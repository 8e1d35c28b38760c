package uk.co.dalnovan.ui.plans.trip.details;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import bg.a_2;

import cast.k_2;

/**
 * Store source for the tour search view model lazy, called when that model is first read.
 */
public final class TourSearchViewModelStoreSupplier extends k_2 implements a_2 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return v0_2.i(this.fragment, "requireActivity().viewModelStore");
    }

    public TourSearchViewModelStoreSupplier(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }
}

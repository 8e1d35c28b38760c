package uk.co.dalnovan.ui.plans.trip.edit;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import bg.a_2;

import cast.k_2;

/**
 * Supplies the view model store used when the lazy map view model is resolved.
 */
public final class MapStoreSupplier extends k_2 implements a_2 {

    public final Fragment fragment;

    public MapStoreSupplier(Fragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return v0_2.i(fragment, "requireActivity().viewModelStore");
    }

}

package uk.co.dalnovan.ui.plans.trip.edit;

import androidx.fragment.app.Fragment;

import bg.a_2;

import cast.k_2;

/**
 * Supplies the factory that builds the stop view model when its store holds none.
 */
public final class StopFactorySupplier extends k_2 implements a_2 {

    public final Fragment fragment;

    public StopFactorySupplier(Fragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return com.mapbox.maps.plugin.a_2.b(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}

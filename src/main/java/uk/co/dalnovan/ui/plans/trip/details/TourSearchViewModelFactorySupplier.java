package uk.co.dalnovan.ui.plans.trip.details;

import androidx.fragment.app.Fragment;

import bg.a_2;

import cast.k_2;

/**
 * Factory source for the tour search view model lazy, used only when the model is first created.
 */
public final class TourSearchViewModelFactorySupplier extends k_2 implements a_2 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return com.mapbox.maps.plugin.a_2.b(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public TourSearchViewModelFactorySupplier(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }
}

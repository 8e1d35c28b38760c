package uk.co.dalnovan.ui.plans.trip.stop.holidays;

import androidx.fragment.app.Fragment;

import cast.Lambda;

import com.mapbox.maps.plugin.a_2;

import functions.Function0;

/**
 * Zero-argument supplier of the factory the lazy uses to build the view model on first resolution.
 */
public final class FactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public FactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return a_2.b(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}

package uk.co.dalnovan.ui.plans.trip.active;

import androidx.fragment.app.Fragment;

import functions.Function0;

import cast.Lambda;

import com.mapbox.maps.plugin.a_2;

/**
 * Factory producer for the ActiveTripViewModel lazy. It runs when getActiveTripViewModel first
 * builds the view model.
 */
public final class ActiveTripFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    /**
     * Instantiates a new Active trip factory provider.
     *
     * @param fragment the fragment
     */
    public ActiveTripFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return a_2.b(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}

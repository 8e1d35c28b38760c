package uk.co.dalnovan.ui.plans.trip.active;

import androidx.fragment.app.Fragment;

import functions.Function0;

import cast.Lambda;

import com.mapbox.maps.plugin.a_2;

/**
 * Factory producer for the TripViewModel lazy. It keeps the fragment and reads nothing until the
 * lazy invokes it.
 */
public final class TripFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    /**
     * Instantiates a new Trip factory provider.
     *
     * @param fragment the fragment
     */
    public TripFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return a_2.b(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}

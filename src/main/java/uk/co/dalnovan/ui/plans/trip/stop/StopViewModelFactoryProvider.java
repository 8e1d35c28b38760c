package uk.co.dalnovan.ui.plans.trip.stop;

import androidx.fragment.app.Fragment;

import cast.Lambda;

import functions.Function0;

/**
 * Holds the fragment, so the factory is fetched only when the stop view-model lazy invokes this
 * provider.
 */
public final class StopViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public StopViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return com.mapbox.maps.plugin.a_2.b(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}

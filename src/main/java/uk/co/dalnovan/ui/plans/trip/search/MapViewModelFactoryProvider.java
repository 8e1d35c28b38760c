package uk.co.dalnovan.ui.plans.trip.search;

import androidx.fragment.app.Fragment;

import cast.Lambda;

import functions.Function0;

/**
 * Factory callback for the map view model's lazy holder. It has the same body as the search one.
 */
public final class MapViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public MapViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return com.mapbox.maps.plugin.a_2.b(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}

package uk.co.dalnovan.ui.plans.trip.search;

import androidx.fragment.app.Fragment;

import cast.Lambda;

import functions.Function0;

/**
 * Factory callback for the search view model's lazy holder. It keeps a reference to its fragment.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return com.mapbox.maps.plugin.a_2.b(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}

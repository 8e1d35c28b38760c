package uk.co.dalnovan.ui.plans.activity;

import androidx.fragment.app.Fragment;

import cast.Lambda;

import com.mapbox.maps.plugin.a_2;

import functions.Function0;

/**
 * Holds only the fragment, so nothing is resolved until invoke; it is built in a field
 * initializer.
 */
public final class MapFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return a_2.b(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public MapFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}

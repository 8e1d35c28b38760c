package uk.co.dalnovan.ui.sheet.dashboard;

import androidx.fragment.app.Fragment;

import com.mapbox.maps.plugin.a_2;

import functions.Function0;

import cast.Lambda;

/**
 * Factory supplier for the map view model. It runs only when the lazy first resolves.
 */
public final class MapFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public MapFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return a_2.b(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}

package uk.co.dalnovan.ui.sheet.country;

import androidx.fragment.app.Fragment;

import cast.Lambda;

import com.mapbox.maps.plugin.a_2;

import functions.Function0;

/**
 * Supplies the factory for the map view model from the fragment it was given.
 */
public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return a_2.b(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}

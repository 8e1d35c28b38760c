package uk.co.dalnovan.ui.sheet.disease;

import androidx.fragment.app.Fragment;

import functions.Function0;

import cast.Lambda;

/**
 * Supplies the factory, labelled requireActivity().defaultViewModelProviderFactory, that builds
 * the StopViewModel on first access.
 */
public final class CountryDiseaseFactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return com.mapbox.maps.plugin.a_2.b(fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public CountryDiseaseFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

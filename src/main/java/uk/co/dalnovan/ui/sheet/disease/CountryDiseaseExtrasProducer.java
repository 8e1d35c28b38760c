package uk.co.dalnovan.ui.sheet.disease;

import androidx.activity.result.d_2;
import androidx.fragment.app.Fragment;

import functions.Function0;

import cast.Lambda;

/**
 * Supplies the creation extras, labelled requireActivity().defaultViewModelCreationExtras, when
 * the view model lazy first resolves.
 */
public final class CountryDiseaseExtrasProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return d_2.g(fragment, "requireActivity().defaultViewModelCreationExtras");
    }

    public CountryDiseaseExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

/*
 * Hands CountryDiseaseFragment's lazy ViewModel the host activity's ViewModelStore, so its
 * StopViewModel is scoped to the activity and not to the fragment.
 */
package uk.co.dalnovan.ui.sheet.disease;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CountryDiseaseStoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }

    public CountryDiseaseStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

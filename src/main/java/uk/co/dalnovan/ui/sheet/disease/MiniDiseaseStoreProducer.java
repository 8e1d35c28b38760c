package uk.co.dalnovan.ui.sheet.disease;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import functions.Function0;

import cast.Lambda;

/**
 * Called by the view model lazy; returns the store labelled requireActivity().viewModelStore for
 * the held fragment.
 */
public final class MiniDiseaseStoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return v0_2.i(fragment, "requireActivity().viewModelStore");
    }

    public MiniDiseaseStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

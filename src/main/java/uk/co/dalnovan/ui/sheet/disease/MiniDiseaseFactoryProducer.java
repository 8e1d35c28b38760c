/*
 * Supplies the host activity's default ViewModel factory for MiniDiseaseFragment's TripViewModel,
 * so the activity's factory builds it. requireActivity throws if the fragment is detached.
 */
package uk.co.dalnovan.ui.sheet.disease;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MiniDiseaseFactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public MiniDiseaseFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

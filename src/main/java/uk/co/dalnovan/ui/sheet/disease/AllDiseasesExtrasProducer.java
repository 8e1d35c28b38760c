/*
 * Supplies the host activity's default ViewModel creation extras when AllDiseasesFragment's lazy
 * TripViewModel is first built. requireActivity throws if the fragment is not attached at that
 * moment.
 */
package uk.co.dalnovan.ui.sheet.disease;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AllDiseasesExtrasProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public AllDiseasesExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

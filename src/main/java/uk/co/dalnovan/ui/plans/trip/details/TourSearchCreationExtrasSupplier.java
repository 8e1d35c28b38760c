/*
 * Deferred provider for the tour-search ViewModel lazy that yields the hosting activity's default
 * creation extras; invoking it while the fragment has no activity throws from requireActivity.
 */
package uk.co.dalnovan.ui.plans.trip.details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class TourSearchCreationExtrasSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public TourSearchCreationExtrasSupplier(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }
}

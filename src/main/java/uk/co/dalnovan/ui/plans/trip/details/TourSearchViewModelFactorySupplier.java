/*
 * When invoked, gives the tour-search ViewModel lazy the hosting activity's default provider
 * factory, matching the activity's own creation path; requireActivity throws if the fragment is
 * detached.
 */
package uk.co.dalnovan.ui.plans.trip.details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

public final class TourSearchViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public TourSearchViewModelFactorySupplier(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }
}

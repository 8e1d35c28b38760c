/*
 * Yields the hosting activity's ViewModelStore to the tour-search ViewModel lazy, so that instance
 * is kept at activity scope; it throws through requireActivity when no activity is attached.
 */
package uk.co.dalnovan.ui.plans.trip.details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class TourSearchViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public TourSearchViewModelStoreSupplier(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }
}

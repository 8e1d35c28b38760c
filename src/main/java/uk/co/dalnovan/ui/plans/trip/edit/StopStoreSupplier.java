/*
 * Zero-argument function that returns the activity's ViewModelStore, so ViewModels created through
 * it are scoped to the activity, not to the fragment.
 */
package uk.co.dalnovan.ui.plans.trip.edit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class StopStoreSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public StopStoreSupplier(Fragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }

}

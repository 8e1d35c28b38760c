/*
 * Hands the activity's default creation extras to the search view model lazy when it first creates
 * its view model; requireActivity throws IllegalStateException if the fragment is detached.
 */
package uk.co.dalnovan.ui.plans.trip.search;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public CreationExtrasSupplier(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}

/*
 * Supplies the hosting activity's default creation extras on each invoke, so a view model created
 * through this producer gets the activity's extras instead of the fragment's.
 */
package uk.co.dalnovan.ui.plans.trip.sims;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class SimMiniCreationExtrasProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public SimMiniCreationExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // may only run while it is.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

}

/*
 * Provides the hosting activity's default creation extras each time it is invoked, so the trip
 * view model is created with the activity's extras instead of the fragment's.
 */
package uk.co.dalnovan.ui.plans.trip.stop;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class AllStopsTripCreationExtrasProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public AllStopsTripCreationExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

}

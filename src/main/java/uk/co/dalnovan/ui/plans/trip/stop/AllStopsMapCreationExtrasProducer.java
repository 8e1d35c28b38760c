/*
 * Yields the hosting activity's default creation extras whenever it is invoked, so the map view
 * model is built with the activity's extras rather than the fragment's.
 */
package uk.co.dalnovan.ui.plans.trip.stop;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class AllStopsMapCreationExtrasProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public AllStopsMapCreationExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

}

/*
 * Supplies the hosting activity's default creation extras when the fragment's TripViewModel lazy
 * first resolves; requireActivity throws if the fragment is unattached then.
 */
package uk.co.dalnovan.ui.plans.trip.stop.calendar;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class TripViewModelExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public TripViewModelExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

}

/*
 * Yields the host activity's ViewModelStore whenever invoked, so the model is kept per activity;
 * requireActivity throws if unattached.
 */
package uk.co.dalnovan.ui.plans.trip.stop.accommodation;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class TripStoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }

    public TripStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

/*
 * Returns the hosting activity's default view-model creation extras on each invoke, and throws
 * through requireActivity if the fragment is not yet attached.
 */
package uk.co.dalnovan.ui.plans.trip.stop;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class EventsExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public EventsExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}

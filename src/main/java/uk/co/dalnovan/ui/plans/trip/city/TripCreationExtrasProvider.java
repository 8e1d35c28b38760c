/*
 * Supplies the host activity's default view-model creation extras for the trip view model lazy; it
 * fails with IllegalStateException if called before the fragment is attached.
 */
package uk.co.dalnovan.ui.plans.trip.city;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class TripCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public TripCreationExtrasProvider(final Fragment $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }

    @Override
    public final Object invoke() {
        return $this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}

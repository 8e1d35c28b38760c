/*
 * Returns the host activity's default view-model creation extras for the map view model lazy;
 * requireActivity throws IllegalStateException if the fragment is not attached when invoked.
 */
package uk.co.dalnovan.ui.plans.trip.city;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class MapCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public MapCreationExtrasProvider(final Fragment $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }

    @Override
    public final Object invoke() {
        return $this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}

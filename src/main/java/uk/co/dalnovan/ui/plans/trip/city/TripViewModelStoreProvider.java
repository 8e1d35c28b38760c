/*
 * Returns the host activity's view-model store, so the trip view model kept there outlives this
 * fragment and is shared across the activity's fragments.
 */
package uk.co.dalnovan.ui.plans.trip.city;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class TripViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public TripViewModelStoreProvider(final Fragment $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }

    @Override
    public final Object invoke() {
        return $this_viewModels.requireActivity().getViewModelStore();
    }
}

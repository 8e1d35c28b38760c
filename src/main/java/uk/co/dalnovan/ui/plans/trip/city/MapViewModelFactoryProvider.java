/*
 * Returns the host activity's default view-model factory, so the map view model is built the same
 * way as the activity's own view models and shared with them.
 */
package uk.co.dalnovan.ui.plans.trip.city;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class MapViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public MapViewModelFactoryProvider(final Fragment $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }

    @Override
    public final Object invoke() {
        return $this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}

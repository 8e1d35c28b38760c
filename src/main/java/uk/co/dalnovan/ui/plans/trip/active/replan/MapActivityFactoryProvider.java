/*
 * Supplies the host activity's default view model factory to the map view model lazy in
 * ReplanFragment, which calls it on first access.
 */
package uk.co.dalnovan.ui.plans.trip.active.replan;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class MapActivityFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    @Override
    public final Object invoke() {
        // Uses the activity's factory, not the fragment's, so creation matches the activity-scoped
        // store supplied alongside it.
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
    }

    public MapActivityFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }
}

/*
 * Gives the trip view model lazy in ReplanFragment the host activity's view model store, so that
 * view model is shared with the activity.
 */
package uk.co.dalnovan.ui.plans.trip.active.replan;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class TripActivityStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    @Override
    public final Object invoke() {
        // Because the store belongs to the activity, the trip view model used for edit results
        // outlives this fragment.
        return this.$this_activityViewModels.requireActivity().getViewModelStore();
    }

    public TripActivityStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }
}

/*
 * Hands the host activity's default creation extras to the stop view model lazy in ReplanFragment,
 * which calls invoke when it first creates the view model.
 */
package uk.co.dalnovan.ui.plans.trip.active.replan;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class StopActivityExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is detached when the stop
        // view model is first requested.
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }

    public StopActivityExtrasProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }
}

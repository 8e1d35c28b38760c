package uk.co.dalnovan.ui.plans.trip.checklist;

import androidx.activity.result.FragmentCreationExtrasKt;
import androidx.fragment.app.Fragment;

import functions.Fn0;

import cast.LambdaBase;

/**
 * Supplies the activity's default creation extras, matching the activity-scoped store.
 */
public final class CreationExtrasProvider extends LambdaBase implements Fn0 {
    public final Fragment $this_viewModels;

    public CreationExtrasProvider(Fragment $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public final Object invoke() {
        return FragmentCreationExtrasKt.requireActivityCreationExtras(this.$this_viewModels, "requireActivity().defaultViewModelCreationExtras");
    }
}

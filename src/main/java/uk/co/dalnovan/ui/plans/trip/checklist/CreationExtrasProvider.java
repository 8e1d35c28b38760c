/*
 * Supplies the hosting activity's default CreationExtras to the dialog's lazy view model, so it is
 * created with the activity's extras.
 */
package uk.co.dalnovan.ui.plans.trip.checklist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public CreationExtrasProvider(Fragment $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached.
        return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}

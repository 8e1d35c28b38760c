/*
 * Supplies the default creation extras of the fragment's host activity, so the view model built
 * with them is scoped to the activity and not to the dialog.
 */
package uk.co.dalnovan.ui.plans.trip.details;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public CreationExtrasProvider(final Fragment $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }

    @Override
    public final Object invoke() {
        return $this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}

/*
 * Returns the host activity's view-model store, so the trip view model looked up there is shared
 * by the dialog and the activity's other fragments.
 */
package uk.co.dalnovan.ui.plans.trip.details;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public ViewModelStoreProvider(final Fragment $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }

    @Override
    public final Object invoke() {
        return $this_viewModels.requireActivity().getViewModelStore();
    }
}

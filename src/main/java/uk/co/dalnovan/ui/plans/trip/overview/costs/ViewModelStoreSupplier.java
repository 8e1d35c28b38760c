/*
 * Supplies the host activity's ViewModelStore on demand, which scopes the lazily created view
 * model to the activity so it outlives this fragment and is shared with other fragments using the
 * same store.
 */
package uk.co.dalnovan.ui.plans.trip.overview.costs;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_activityViewModels.requireActivity().getViewModelStore();
    }
}

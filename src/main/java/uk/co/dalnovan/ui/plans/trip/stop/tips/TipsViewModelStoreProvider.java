/*
 * Returns the host activity's ViewModelStore, so the tips view model is kept at activity scope.
 * Fragments of that activity asking for the same class share it.
 */
package uk.co.dalnovan.ui.plans.trip.stop.tips;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class TipsViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_createViewModelLazy;

    public TipsViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_createViewModelLazy = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_createViewModelLazy.requireActivity().getViewModelStore();
    }
}

package uk.co.dalnovan.ui.event;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Passed to createViewModelLazy; runs only when the store is first needed, not at fragment
 * construction.
 */
public final class ListOfEventsFragment$ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public ListOfEventsFragment$ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return $this_viewModels.requireActivity().getViewModelStore();
    }
}

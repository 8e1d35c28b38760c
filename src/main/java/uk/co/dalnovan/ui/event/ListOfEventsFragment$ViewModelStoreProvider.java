package uk.co.dalnovan.ui.event;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import cast.Lambda;

import functions.Function0;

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
        return v0_2.i($this_viewModels, "requireActivity().viewModelStore");
    }
}

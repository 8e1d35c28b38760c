package uk.co.dalnovan.ui.event;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import cast.Lambda;

import functions.Function0;

/**
 * Passed to createViewModelLazy; invoked only when that lazy first needs the store, not at
 * construction.
 */
public final class EventFilterDialogFragment$ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public EventFilterDialogFragment$ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return v0_2.i($this_viewModels, "requireActivity().viewModelStore");
    }
}

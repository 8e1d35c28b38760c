/*
 * A zero-argument function that returns the hosting activity's default ViewModelProvider factory,
 * so the filter dialog's view model is built by the activity's factory rather than the fragment's.
 */
package uk.co.dalnovan.ui.event;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;


import kotlin.jvm.functions.Function0;

public final class EventFilterDialogFragment$ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public EventFilterDialogFragment$ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return $this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}

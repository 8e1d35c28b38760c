/*
 * A zero-argument function that returns the hosting activity's ViewModelStore, so the filter
 * dialog shares one activity-scoped EventsViewModel instead of owning its own.
 */
package uk.co.dalnovan.ui.event;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EventFilterDialogFragment$ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public EventFilterDialogFragment$ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return $this_viewModels.requireActivity().getViewModelStore();
    }
}

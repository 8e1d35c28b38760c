/*
 * A zero-argument function that returns the hosting activity's default view-model creation extras;
 * requireActivity throws if the fragment is not attached when this is invoked.
 */
package uk.co.dalnovan.ui.event;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EventFilterDialogFragment$CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public EventFilterDialogFragment$CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return $this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}

/*
 * Supplies the host activity's default ViewModel creation extras for the events view model's lazy.
 * requireActivity throws IllegalStateException if the fragment is not attached when this is
 * invoked.
 */
package uk.co.dalnovan.ui.sheet.dashboard;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EventsExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    @Override
    public final Object invoke() {
        return $this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }

    public EventsExtrasProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }
}

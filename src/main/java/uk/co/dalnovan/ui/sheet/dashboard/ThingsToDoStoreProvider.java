/*
 * Returns the host activity's ViewModelStore, so the things-to-do view model is kept and shared at
 * activity scope. requireActivity throws if the fragment is detached.
 */
package uk.co.dalnovan.ui.sheet.dashboard;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ThingsToDoStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    @Override
    public final Object invoke() {
        return $this_activityViewModels.requireActivity().getViewModelStore();
    }

    public ThingsToDoStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }
}

/*
 * Returns the host activity's default ViewModel factory for building the map view model. Invoking
 * it on a detached fragment makes requireActivity throw IllegalStateException.
 */
package uk.co.dalnovan.ui.sheet.dashboard;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;


import kotlin.jvm.functions.Function0;

public final class MapFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    @Override
    public final Object invoke() {
        return $this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
    }

    public MapFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }
}

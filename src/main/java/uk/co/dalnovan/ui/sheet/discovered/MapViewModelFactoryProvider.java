/*
 * Returns the host activity's default view-model factory on each invoke, so the map view model is
 * built by the same factory the activity itself uses.
 */
package uk.co.dalnovan.ui.sheet.discovered;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;


import kotlin.jvm.functions.Function0;

final class MapViewModelFactoryProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    MapViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

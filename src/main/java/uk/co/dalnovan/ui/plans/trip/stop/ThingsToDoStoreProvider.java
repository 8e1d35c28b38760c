/*
 * Supplies the hosting activity's view-model store when invoked, so the view model built with it
 * is shared at activity scope.
 */
package uk.co.dalnovan.ui.plans.trip.stop;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class ThingsToDoStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ThingsToDoStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}

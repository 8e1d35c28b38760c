/*
 * Returns the hosting activity's ViewModelStore, so the MapViewModel in ViewActivityFragment is
 * the activity's shared instance.
 */
package uk.co.dalnovan.ui.plans.activity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class MapStoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public MapStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}

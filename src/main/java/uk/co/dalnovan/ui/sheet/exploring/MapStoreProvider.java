/*
 * Returns the hosting activity's ViewModelStore for MapViewModel, so ExploringFragment and the
 * activity work on one shared map ViewModel.
 */
package uk.co.dalnovan.ui.sheet.exploring;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class MapStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // Called on the first read of the lazy; requireActivity throws when the fragment is not
        // attached.
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }

    public MapStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

/*
 * Returns the hosting activity's ViewModelStore when invoked, so view models created from it live
 * as long as the activity; it throws if the fragment is detached.
 */
package uk.co.dalnovan.ui.sheet.mapPreferences;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class StoreSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public StoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

/*
 * Lazily supplies the activity's ViewModelStore for StopViewModel, so the instance is shared with
 * the activity rather than owned by the fragment.
 */
package uk.co.dalnovan.ui.sheet.events;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StopStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public StopStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}

package uk.co.dalnovan.ui.sheet.timeline;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import bg.a_2;

import cast.k_2;

/**
 * Supplies the store for the activity-scoped MapViewModel. It must match the extras and factory
 * providers of the same scope.
 */
public final class ActivityViewModelStoreProvider extends k_2 implements a_2 {
    public final Fragment fragment;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return v0_2.i(this.fragment, "requireActivity().viewModelStore");
    }
}

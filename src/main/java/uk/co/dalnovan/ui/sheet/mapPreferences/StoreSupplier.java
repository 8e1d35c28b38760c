package uk.co.dalnovan.ui.sheet.mapPreferences;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import cast.k_2;

/**
 * Holds the fragment rather than a store, so the lookup runs each time invoke is called.
 */
public final class StoreSupplier extends k_2 implements bg.a_2 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return v0_2.i(this.fragment, "requireActivity().viewModelStore");
    }

    public StoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

package uk.co.dalnovan.ui.sheet.mapPreferences;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import cast.k_2;

/**
 * Its code is identical to StoreSupplier, and the lookup is deferred until invoke is called.
 */
public final class ActivityStoreSupplier extends k_2 implements bg.a_2 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return v0_2.i(this.fragment, "requireActivity().viewModelStore");
    }

    public ActivityStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

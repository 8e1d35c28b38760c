package uk.co.dalnovan.ui.sheet.mapPreferences;

import androidx.activity.result.d_2;
import androidx.fragment.app.Fragment;

import cast.k_2;

/**
 * Its code is identical to ExtrasSupplier, so the lookup is deferred until invoke is called.
 */
public final class ActivityExtrasSupplier extends k_2 implements bg.a_2 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return d_2.g(this.fragment, "requireActivity().defaultViewModelCreationExtras");
    }

    public ActivityExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

package uk.co.dalnovan.ui.sheet.mapPreferences;

import androidx.fragment.app.Fragment;

import cast.k_2;

/**
 * Its code is identical to FactorySupplier, so the lookup is deferred until invoke is called.
 */
public final class ActivityFactorySupplier extends k_2 implements bg.a_2 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return com.mapbox.maps.plugin.a_2.b(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public ActivityFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

package uk.co.dalnovan.ui.sheet.mapPreferences;

import androidx.fragment.app.Fragment;

import cast.k_2;

/**
 * Holds the fragment rather than a factory, so the lookup waits until invoke is called.
 */
public final class FactorySupplier extends k_2 implements bg.a_2 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return com.mapbox.maps.plugin.a_2.b(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public FactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

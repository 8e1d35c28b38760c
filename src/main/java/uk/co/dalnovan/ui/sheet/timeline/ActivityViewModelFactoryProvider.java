package uk.co.dalnovan.ui.sheet.timeline;

import androidx.fragment.app.Fragment;

import bg.a_2;

import cast.k_2;

/**
 * Factory for the activity-scoped MapViewModel, taken from the same host as the store and extras.
 */
public final class ActivityViewModelFactoryProvider extends k_2 implements a_2 {
    public final Fragment fragment;

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return com.mapbox.maps.plugin.a_2.b(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}

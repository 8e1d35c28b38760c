package uk.co.dalnovan.ui.plans.trip.sims;

import androidx.fragment.app.Fragment;

import cast.Lambda;

import com.mapbox.maps.plugin.a_2;

import functions.Function0;

/**
 * Passed to createViewModelLazy by SimMiniFragment. It holds only the fragment, so its result is
 * computed when invoke runs, not at construction.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return a_2.b(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}

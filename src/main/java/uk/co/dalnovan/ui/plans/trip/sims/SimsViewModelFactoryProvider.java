package uk.co.dalnovan.ui.plans.trip.sims;

import androidx.fragment.app.Fragment;

import cast.Lambda;

import com.mapbox.maps.plugin.a_2;

import functions.Function0;

/**
 * Passed to createViewModelLazy by SimsBreakdownFragment. It holds only the fragment, so its
 * result is computed when invoke runs.
 */
public final class SimsViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public SimsViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return a_2.b(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}

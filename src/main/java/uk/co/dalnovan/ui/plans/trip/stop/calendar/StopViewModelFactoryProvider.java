package uk.co.dalnovan.ui.plans.trip.stop.calendar;

import androidx.fragment.app.Fragment;

import cast.AbstractLambda;

import com.mapbox.maps.plugin.a_2;

import functions.NoArgFunction;

/**
 * Keeps the fragment, so the StopViewModel factory is fetched only when the lazy first resolves
 * it.
 */
public final class StopViewModelFactoryProvider extends AbstractLambda implements NoArgFunction {
    public final Fragment fragment;

    public StopViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return a_2.b(fragment, "requireActivity().defaultViewModelProviderFactory");
    }


}

package uk.co.dalnovan.ui.plans.trip;

import androidx.fragment.app.Fragment;

import cast.Lambda;

import com.mapbox.maps.plugin.a_2;

import functions.Function0;

/**
 * Supplies the map view model's factory. It is invoked once, on the first read of the lazy value.
 */
public final class ActivityViewModelFactoryProvider extends Lambda implements Function0
{
    public final Fragment fragment;

    public ActivityViewModelFactoryProvider(Fragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        return a_2.b(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}

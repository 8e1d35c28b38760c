package uk.co.dalnovan.ui.plans.trip;

import androidx.fragment.app.Fragment;

import cast.Lambda;

import com.mapbox.maps.plugin.a_2;

import functions.Function0;

/**
 * Makes the same lookup as ActivityViewModelFactoryProvider. It is called only when the trip view
 * model is first created.
 */
public final class TripViewModelFactoryProvider extends Lambda implements Function0
{
    public final Fragment fragment;

    public TripViewModelFactoryProvider(Fragment fragment)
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

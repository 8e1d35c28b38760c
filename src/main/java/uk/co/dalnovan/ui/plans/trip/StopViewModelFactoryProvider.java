package uk.co.dalnovan.ui.plans.trip;

import androidx.fragment.app.Fragment;

import cast.Lambda;

import com.mapbox.maps.plugin.a_2;

import functions.Function0;

/**
 * Makes the same lookup as the other factory providers, and is deferred until the stop view model
 * is first needed.
 */
public final class StopViewModelFactoryProvider extends Lambda implements Function0
{
    public final Fragment fragment;

    public StopViewModelFactoryProvider(Fragment fragment)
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

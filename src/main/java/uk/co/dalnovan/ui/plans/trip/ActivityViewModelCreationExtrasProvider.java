package uk.co.dalnovan.ui.plans.trip;

import androidx.activity.result.d_2;
import androidx.fragment.app.Fragment;

import cast.Lambda;

import functions.Function0;

/**
 * Supplies creation extras for the map view model. It holds only the fragment, so the lookup is
 * deferred until it is invoked.
 */
public final class ActivityViewModelCreationExtrasProvider extends Lambda implements Function0
{
    public final Fragment fragment;

    public ActivityViewModelCreationExtrasProvider(Fragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        return d_2.g(fragment, "requireActivity().defaultViewModelCreationExtras");
    }
}

package uk.co.dalnovan.ui.plans.trip;

import androidx.activity.result.d_2;
import androidx.fragment.app.Fragment;

import cast.Lambda;

import functions.Function0;

/**
 * Makes the same lookup as ActivityViewModelCreationExtrasProvider, and is deferred until the trip
 * view model is first read.
 */
public final class TripViewModelCreationExtrasProvider extends Lambda implements Function0
{
    public final Fragment fragment;

    public TripViewModelCreationExtrasProvider(Fragment fragment)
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

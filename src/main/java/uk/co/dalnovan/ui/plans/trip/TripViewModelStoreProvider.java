package uk.co.dalnovan.ui.plans.trip;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import cast.Lambda;

import functions.Function0;

/**
 * Makes the same lookup as ActivityViewModelStoreProvider, so the trip view model shares the map
 * view model's store.
 */
public final class TripViewModelStoreProvider extends Lambda implements Function0
{
    public final Fragment fragment;

    public TripViewModelStoreProvider(Fragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        return v0_2.i(fragment, "requireActivity().viewModelStore");
    }
}

package uk.co.dalnovan.ui.plans.trip;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import cast.Lambda;

import functions.Function0;

/**
 * Makes the same lookup as the other store providers, so the stop view model lives alongside the
 * trip view model.
 */
public final class StopViewModelStoreProvider extends Lambda implements Function0
{
    public final Fragment fragment;

    public StopViewModelStoreProvider(Fragment fragment)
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

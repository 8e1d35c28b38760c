package uk.co.dalnovan.ui.plans.trip;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import cast.Lambda;

import functions.Function0;

/**
 * Supplies the map view model's store. It is called only on the first read, so the fragment must
 * be attached by then.
 */
public final class ActivityViewModelStoreProvider extends Lambda implements Function0
{
    public final Fragment fragment;

    public ActivityViewModelStoreProvider(Fragment fragment)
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

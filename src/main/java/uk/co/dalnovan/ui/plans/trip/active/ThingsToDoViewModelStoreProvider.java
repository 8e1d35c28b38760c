package uk.co.dalnovan.ui.plans.trip.active;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import functions.Function0;

import cast.Lambda;

/**
 * Store producer for the ThingsToDoViewModel lazy. It keeps the fragment and reads nothing until
 * the lazy invokes it.
 */
public final class ThingsToDoViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    /**
     * Instantiates a new Things to do view model store provider.
     *
     * @param fragment the fragment
     */
    public ThingsToDoViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return v0_2.i(this.fragment, "requireActivity().viewModelStore");
    }
}

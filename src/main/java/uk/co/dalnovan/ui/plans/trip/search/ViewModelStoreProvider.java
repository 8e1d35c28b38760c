package uk.co.dalnovan.ui.plans.trip.search;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import cast.Lambda;

import functions.Function0;

/**
 * Store callback for the search view model's lazy holder. It keeps a reference to its fragment.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return v0_2.i(fragment, "requireActivity().viewModelStore");
    }
}

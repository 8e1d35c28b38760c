package uk.co.dalnovan.ui.flight.list;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import functions.Function0;

import cast.Lambda;

/**
 * Supplies the ViewModelStore argument for viewModel$delegate and keeps the fragment until then.
 */
public final class FlightsListFragment$ViewModelStoreProvider
extends Lambda
implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // The string is passed to the helper as a label.
        return v0_2.i(this.fragment, "requireActivity().viewModelStore");
    }

    public FlightsListFragment$ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

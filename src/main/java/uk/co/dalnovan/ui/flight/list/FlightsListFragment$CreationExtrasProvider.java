package uk.co.dalnovan.ui.flight.list;

import androidx.activity.result.d_2;
import androidx.fragment.app.Fragment;

import functions.Function0;

import cast.Lambda;

/**
 * Supplies the creation extras argument for viewModel$delegate and keeps the fragment until
 * invoked.
 */
public final class FlightsListFragment$CreationExtrasProvider
extends Lambda
implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // The string is passed to the helper as a label.
        return d_2.g(this.fragment, "requireActivity().defaultViewModelCreationExtras");
    }

    public FlightsListFragment$CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

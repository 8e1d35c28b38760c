package uk.co.dalnovan.ui.plans.trip.sims;

import androidx.activity.result.d_2;
import androidx.fragment.app.Fragment;

import cast.Lambda;

import functions.Function0;

/**
 * Passed to createViewModelLazy by SimMiniFragment. It holds only the fragment, so its result is
 * computed when invoke runs, not at construction.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return d_2.g(this.fragment, "requireActivity().defaultViewModelCreationExtras");
    }
}

package uk.co.dalnovan.ui.plans.trip.stop;

import androidx.activity.result.d_2;
import androidx.fragment.app.Fragment;

import cast.Lambda;

import functions.Function0;

/**
 * Holds the fragment, so creation extras are fetched only when the things-to-do lazy invokes this
 * provider.
 */
public final class ThingsToDoExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ThingsToDoExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return d_2.g(this.fragment, "requireActivity().defaultViewModelCreationExtras");
    }
}

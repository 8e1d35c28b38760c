package uk.co.dalnovan.ui.plans.activity;

import androidx.activity.result.d_2;
import androidx.fragment.app.Fragment;

import cast.Lambda;

import functions.Function0;

/**
 * Holds only the fragment, so nothing is resolved until invoke; it is built in a field
 * initializer.
 */
public final class ActivityCreationExtrasProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return d_2.g(this.fragment, "requireActivity().defaultViewModelCreationExtras");
    }

    public ActivityCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}

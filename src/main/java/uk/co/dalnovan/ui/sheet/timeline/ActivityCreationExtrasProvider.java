package uk.co.dalnovan.ui.sheet.timeline;

import androidx.activity.result.d_2;
import androidx.fragment.app.Fragment;

import bg.a_2;

import cast.k_2;

/**
 * Creation extras for the activity-scoped MapViewModel, taken from the same host as the store
 * provider.
 */
public final class ActivityCreationExtrasProvider extends k_2 implements a_2 {
    public final Fragment fragment;

    public ActivityCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return d_2.g(this.fragment, "requireActivity().defaultViewModelCreationExtras");
    }
}

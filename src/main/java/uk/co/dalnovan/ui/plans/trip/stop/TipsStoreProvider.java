package uk.co.dalnovan.ui.plans.trip.stop;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import cast.Lambda;

import functions.Function0;

/**
 * Holds the fragment rather than a store, so the store is fetched only when the tips lazy invokes
 * it.
 */
public final class TipsStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public TipsStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return v0_2.i(this.fragment, "requireActivity().viewModelStore");
    }
}

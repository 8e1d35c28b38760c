package uk.co.dalnovan.ui.plans.trip.stop.holidays;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import cast.Lambda;

import functions.Function0;

/**
 * Zero-argument supplier of the ViewModel store. The lazy calls it when the view model is first
 * resolved.
 */
public final class StoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public StoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return v0_2.i(fragment, "requireActivity().viewModelStore");
    }
}

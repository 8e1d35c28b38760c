package uk.co.dalnovan.ui.sheet.dashboard;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import functions.Function0;

import cast.Lambda;

/**
 * Makes the same call with the same label as MapStoreProvider, so both view models share one
 * store.
 */
public final class DashboardStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public DashboardStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return v0_2.i(this.fragment, "requireActivity().viewModelStore");
    }
}

package uk.co.dalnovan.ui.sheet.dashboard;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import functions.Function0;

import cast.Lambda;

/**
 * Store supplier for the map view model. The lazy calls it only on the first read.
 */
public final class MapStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public MapStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return v0_2.i(this.fragment, "requireActivity().viewModelStore");
    }
}

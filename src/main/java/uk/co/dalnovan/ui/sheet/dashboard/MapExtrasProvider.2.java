package uk.co.dalnovan.ui.sheet.dashboard;

import androidx.activity.result.d_2;
import androidx.fragment.app.Fragment;

import functions.Function0;

import cast.Lambda;

/**
 * Creation-extras supplier for the map view model. Like the store supplier, it takes no arguments.
 */
public final class MapExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public MapExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return d_2.g(this.fragment, "requireActivity().defaultViewModelCreationExtras");
    }
}

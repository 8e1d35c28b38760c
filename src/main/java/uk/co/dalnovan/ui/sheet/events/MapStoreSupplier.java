package uk.co.dalnovan.ui.sheet.events;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import cast.LambdaBase;

import functions.NoArgFunction;

/**
 * Store supplier for the map view model lazy. The fragment is read only when this is invoked.
 */
public final class MapStoreSupplier extends LambdaBase implements NoArgFunction {
    public final Fragment fragment;

    public MapStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return v0_2.i(fragment, "requireActivity().viewModelStore");
    }
}

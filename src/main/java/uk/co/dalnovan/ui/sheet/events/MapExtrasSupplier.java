package uk.co.dalnovan.ui.sheet.events;

import androidx.activity.result.d_2;
import androidx.fragment.app.Fragment;

import cast.LambdaBase;

import functions.NoArgFunction;

/**
 * Third supplier passed to createViewModelLazy for the map view model. It is evaluated only when
 * invoked.
 */
public final class MapExtrasSupplier extends LambdaBase implements NoArgFunction {
    public final Fragment fragment;

    public MapExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return d_2.g(fragment, "requireActivity().defaultViewModelCreationExtras");
    }
}

/*
 * Zero-argument function that returns the hosting activity's default ViewModel creation extras, so
 * a ViewModel built through it gets the activity's extras, not the fragment's.
 */
package uk.co.dalnovan.ui.flight.list;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FlightsListFragment$CreationExtrasProvider
extends Lambda
implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public FlightsListFragment$CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

/*
 * Lazily supplies the creation extras for the trip view model from the stored fragment's host
 * activity. requireActivity throws if invoked while the fragment is not attached.
 */
package uk.co.dalnovan.ui.plans.trip.trip;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class TripViewModelExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_createViewModelLazy;

    public TripViewModelExtrasProvider(Fragment fragment) {
        super(0);
        this.$this_createViewModelLazy = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_createViewModelLazy.requireActivity().getDefaultViewModelCreationExtras();
    }
}

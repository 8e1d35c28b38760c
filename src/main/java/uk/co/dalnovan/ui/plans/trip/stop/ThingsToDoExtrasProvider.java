/*
 * Supplies the hosting activity's default view-model creation extras when invoked, and throws
 * through requireActivity if the fragment is not attached.
 */
package uk.co.dalnovan.ui.plans.trip.stop;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class ThingsToDoExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ThingsToDoExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}

/*
 * Zero-argument function that returns the hosting activity's default ViewModel creation extras.
 * requireActivity() throws if the fragment is not attached when this is invoked.
 */
package uk.co.dalnovan.ui.plans.trip.edit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

public final class StopExtrasSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public StopExtrasSupplier(Fragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}

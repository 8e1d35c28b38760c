/*
 * Zero-argument function that returns the hosting activity's default ViewModel provider factory.
 * requireActivity() throws if the fragment is detached when this is invoked.
 */
package uk.co.dalnovan.ui.plans.trip.edit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

public final class MapFactorySupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public MapFactorySupplier(Fragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}

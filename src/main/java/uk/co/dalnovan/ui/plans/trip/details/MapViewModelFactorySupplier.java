/*
 * Supplies, on demand, the hosting activity's default ViewModel factory to the map ViewModel lazy,
 * so that ViewModel is built as the activity builds it; throws if the fragment is unattached.
 */
package uk.co.dalnovan.ui.plans.trip.details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

public final class MapViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public MapViewModelFactorySupplier(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }
}

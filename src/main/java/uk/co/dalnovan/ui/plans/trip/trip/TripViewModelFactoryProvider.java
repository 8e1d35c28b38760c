/*
 * Lazily supplies the host activity's default view model factory for the trip view model.
 * requireActivity throws if invoked while the fragment is not attached.
 */
package uk.co.dalnovan.ui.plans.trip.trip;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class TripViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_createViewModelLazy;

    public TripViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_createViewModelLazy = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_createViewModelLazy.requireActivity().getDefaultViewModelProviderFactory();
    }
}

/*
 * Returns the host activity's default view-model factory each time it is called, so
 * ActiveTripFragment's lazy view model is built by the activity's factory rather than the
 * fragment's.
 */
package uk.co.dalnovan.ui.plans.trip.active;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class ActiveTripFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    /**
     * Instantiates a new Active trip factory provider.
     *
     * @param fragment the fragment
     */
    public ActiveTripFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}

/*
 * Gives the lazily created events view model the host activity's default factory, so creation goes
 * through the activity rather than the fragment.
 */
package uk.co.dalnovan.ui.plans.trip.active;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class EventsFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    /**
     * Instantiates a new Events factory provider.
     *
     * @param fragment the fragment
     */
    public EventsFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Fails with an exception if called before the fragment is attached.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}

package uk.co.dalnovan.ui.plans.trip.active;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

/**
 * Factory producer for the ThingsToDoViewModel lazy. Nothing is read from the fragment until the
 * lazy calls invoke.
 */
public final class ThingsToDoFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    /**
     * Instantiates a new Things to do factory provider.
     *
     * @param fragment the fragment
     */
    public ThingsToDoFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}

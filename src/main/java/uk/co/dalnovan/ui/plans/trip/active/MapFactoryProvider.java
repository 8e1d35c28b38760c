/*
 * Provides the host activity's default factory for the map view model lazy; together with the
 * activity store provider this scopes the map view model to the activity.
 */
package uk.co.dalnovan.ui.plans.trip.active;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class MapFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    /**
     * Instantiates a new Map factory provider.
     *
     * @param fragment the fragment
     */
    public MapFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}

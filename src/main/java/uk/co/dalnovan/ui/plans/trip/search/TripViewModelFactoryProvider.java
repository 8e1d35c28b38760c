/*
 * Gives the TripViewModel lazy in TourListFragment the activity's default factory, so the trip
 * view model is built as the activity builds it.
 */
package uk.co.dalnovan.ui.plans.trip.search;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class TripViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public TripViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Throws when called before the fragment is attached.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}

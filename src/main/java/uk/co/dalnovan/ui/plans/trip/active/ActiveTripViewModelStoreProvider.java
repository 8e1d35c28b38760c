package uk.co.dalnovan.ui.plans.trip.active;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

/**
 * Store producer for the ActiveTripViewModel lazy. It runs on the first getActiveTripViewModel
 * call, in onCreateView.
 */
public final class ActiveTripViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    /**
     * Instantiates a new Active trip view model store provider.
     *
     * @param fragment the fragment
     */
    public ActiveTripViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}

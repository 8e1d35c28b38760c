/*
 * Returns the hosting activity's ViewModelStore for the StopViewModel lazy, so one instance is
 * kept and shared at activity scope.
 */
package uk.co.dalnovan.ui.plans.trip.stop.calendar;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class StopViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public StopViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}

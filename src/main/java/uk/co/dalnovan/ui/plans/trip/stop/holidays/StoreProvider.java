/*
 * Returns the host activity's ViewModelStore, which scopes the view model to the activity so
 * fragments sharing that activity get the same instance of a given class.
 */
package uk.co.dalnovan.ui.plans.trip.stop.holidays;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class StoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public StoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}

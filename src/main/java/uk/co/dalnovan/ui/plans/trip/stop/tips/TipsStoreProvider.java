/*
 * Returns the host activity's ViewModelStore, scoping the tips view model to the activity so
 * fragments of that activity share one instance.
 */
package uk.co.dalnovan.ui.plans.trip.stop.tips;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class TipsStoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public TipsStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}

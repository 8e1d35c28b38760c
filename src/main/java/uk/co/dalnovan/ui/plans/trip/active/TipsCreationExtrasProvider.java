/*
 * Supplies the activity's default creation extras for the tips view model lazy, reading them
 * through requireActivity, which throws if the fragment has no activity.
 */
package uk.co.dalnovan.ui.plans.trip.active;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class TipsCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    /**
     * Instantiates a new Tips creation extras provider.
     *
     * @param fragment the fragment
     */
    public TipsCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}

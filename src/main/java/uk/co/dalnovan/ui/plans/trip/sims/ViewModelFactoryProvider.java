/*
 * Each time it is invoked, returns the default view-model factory of the hosting activity;
 * requireActivity throws IllegalStateException if the fragment is unattached when this is called.
 */
package uk.co.dalnovan.ui.plans.trip.sims;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}

/*
 * Each time it is invoked, returns the host activity's default view-model factory, so view models
 * are built as the activity would build them; this throws if the fragment is unattached.
 */
package uk.co.dalnovan.ui.plans.trip.sims;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class SimsViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public SimsViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}

/*
 * Returns the host activity's default view model factory when invoked, so the fragment's view
 * model is built by the activity's factory; the fragment must be attached then.
 */
package uk.co.dalnovan.ui.plans.trip.stop.holidays;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class FactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public FactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}

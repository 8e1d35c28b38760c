/*
 * Returns the host activity's default view model factory, so the tips view model is built by the
 * activity's factory; the fragment must be attached when this runs.
 */
package uk.co.dalnovan.ui.plans.trip.stop.tips;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class TipsFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public TipsFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}

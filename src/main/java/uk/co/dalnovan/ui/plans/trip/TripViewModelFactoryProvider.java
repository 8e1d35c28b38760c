/*
 * Supplies the TripViewModel lazy with the host activity's default factory, so the trip view model
 * is built as the activity would build it.
 */
package uk.co.dalnovan.ui.plans.trip;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class TripViewModelFactoryProvider extends Lambda implements Function0
{
    public final Fragment fragment;

    public TripViewModelFactoryProvider(Fragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        // Fails with IllegalStateException while the fragment is detached.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}

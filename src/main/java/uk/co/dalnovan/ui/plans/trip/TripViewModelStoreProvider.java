/*
 * Binds the TripViewModel lazy to the host activity's ViewModelStore, so the trips and selection
 * used by MiniPlansFragment live in an activity-wide instance.
 */
package uk.co.dalnovan.ui.plans.trip;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class TripViewModelStoreProvider extends Lambda implements Function0
{
    public final Fragment fragment;

    public TripViewModelStoreProvider(Fragment fragment)
    {
        // Arity zero matches Function0's no-argument invoke.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        return fragment.requireActivity().getViewModelStore();
    }
}

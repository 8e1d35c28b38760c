/*
 * Binds the StopViewModel lazy to the host activity's ViewModelStore, so the stop selection made
 * in MiniPlansFragment sits in an activity-wide instance.
 */
package uk.co.dalnovan.ui.plans.trip;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class StopViewModelStoreProvider extends Lambda implements Function0
{
    public final Fragment fragment;

    public StopViewModelStoreProvider(Fragment fragment)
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

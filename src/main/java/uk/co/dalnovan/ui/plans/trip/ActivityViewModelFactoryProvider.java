/*
 * Gives the MapViewModel lazy in MiniPlansFragment the host activity's default factory, so the
 * view model is built the way the activity builds its own.
 */
package uk.co.dalnovan.ui.plans.trip;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0
{
    public final Fragment fragment;

    public ActivityViewModelFactoryProvider(Fragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        // Fails with IllegalStateException when called while the fragment is detached.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}

/*
 * Hands MiniPlansFragment's MapViewModel lazy the host activity's default creation extras, which
 * are read again each time this is invoked.
 */
package uk.co.dalnovan.ui.plans.trip;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class ActivityViewModelCreationExtrasProvider extends Lambda implements Function0
{
    public final Fragment fragment;

    public ActivityViewModelCreationExtrasProvider(Fragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        // Throws IllegalStateException if the fragment is not attached to an activity at the
        // moment of the call.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}

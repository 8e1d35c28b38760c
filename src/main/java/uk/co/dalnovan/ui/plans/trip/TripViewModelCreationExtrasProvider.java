/*
 * Hands MiniPlansFragment's TripViewModel lazy the host activity's default creation extras, which
 * are read again on every invocation.
 */
package uk.co.dalnovan.ui.plans.trip;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class TripViewModelCreationExtrasProvider extends Lambda implements Function0
{
    public final Fragment fragment;

    public TripViewModelCreationExtrasProvider(Fragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        // Throws IllegalStateException if the fragment is not attached when invoked.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}

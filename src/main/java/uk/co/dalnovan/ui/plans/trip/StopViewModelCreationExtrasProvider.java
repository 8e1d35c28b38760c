/*
 * Hands MiniPlansFragment's StopViewModel lazy the host activity's default creation extras, which
 * are read again on every invocation.
 */
package uk.co.dalnovan.ui.plans.trip;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class StopViewModelCreationExtrasProvider extends Lambda implements Function0
{
    public final Fragment fragment;

    public StopViewModelCreationExtrasProvider(Fragment fragment)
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

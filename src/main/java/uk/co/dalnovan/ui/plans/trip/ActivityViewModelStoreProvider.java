/*
 * Points the MapViewModel lazy at the host activity's ViewModelStore, so MiniPlansFragment shares
 * one MapViewModel with the activity and its other fragments.
 */
package uk.co.dalnovan.ui.plans.trip;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0
{
    public final Fragment fragment;

    public ActivityViewModelStoreProvider(Fragment fragment)
    {
        // Arity zero matches the no-argument invoke of Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        return fragment.requireActivity().getViewModelStore();
    }
}

/*
 * Returns the host activity's default view-model factory when invoked, so the view model is built
 * the way the activity itself would build it.
 */
package uk.co.dalnovan.ui.onboarding.personalise;

import androidx.fragment.app.Fragment;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MapFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public MapFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Invoked lazily, so the fragment must be attached to an activity by then.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}

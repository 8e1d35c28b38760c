/*
 * Returns the host activity's default view-model factory for the stop view model lazy;
 * requireActivity throws IllegalStateException if the fragment is detached at that moment.
 */
package uk.co.dalnovan.ui.plans.trip.city;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public ViewModelFactoryProvider(final Fragment $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }

    @Override
    public final Object invoke() {
        return $this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}

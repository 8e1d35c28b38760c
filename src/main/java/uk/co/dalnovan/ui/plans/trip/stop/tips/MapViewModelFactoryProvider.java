/*
 * Lazily supplies the host activity's default view model factory for the map view model. The
 * activity is looked up only when invoked, so requireActivity throws if the fragment is not
 * attached.
 */
package uk.co.dalnovan.ui.plans.trip.stop.tips;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class MapViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_createViewModelLazy;

    public MapViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_createViewModelLazy = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_createViewModelLazy.requireActivity().getDefaultViewModelProviderFactory();
    }
}

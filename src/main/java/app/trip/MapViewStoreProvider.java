/*
 * Supplies the host activity's ViewModelStore, which scopes the map view model to the activity so
 * that every fragment there shares one instance.
 */
package app.trip;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class MapViewStoreProvider extends Lambda implements Function0 {
    public final androidx.fragment.app.Fragment $this_activityViewModels;

    public MapViewStoreProvider(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override // Function0
    public final java.lang.Object invoke() {
        return this.$this_activityViewModels.requireActivity().getViewModelStore();
    }
}

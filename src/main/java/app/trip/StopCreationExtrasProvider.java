/*
 * Supplies the host activity's default view-model creation extras when the stop view model is
 * first created; requireActivity throws if the fragment is not attached.
 */
package app.trip;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class StopCreationExtrasProvider extends Lambda implements Function0 {
    public final androidx.fragment.app.Fragment $this_activityViewModels;

    public StopCreationExtrasProvider(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override // Function0
    public final java.lang.Object invoke() {
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}

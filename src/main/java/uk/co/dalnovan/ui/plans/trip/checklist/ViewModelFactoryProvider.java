package uk.co.dalnovan.ui.plans.trip.checklist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;


public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public ViewModelFactoryProvider(Fragment $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is detached, so this must not be reached before
        // attachment.
        return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}

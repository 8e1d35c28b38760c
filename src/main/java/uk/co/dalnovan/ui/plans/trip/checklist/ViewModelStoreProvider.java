package uk.co.dalnovan.ui.plans.trip.checklist;

import androidx.appcompat.widget.FragmentViewModelStoreKt;
import androidx.fragment.app.Fragment;

import functions.Fn0;

import cast.LambdaBase;

/**
 * Supplies the hosting activity's ViewModelStore. This throws if the fragment is not attached.
 */
public final class ViewModelStoreProvider extends LambdaBase implements Fn0 {
    public final Fragment $this_viewModels;

    public ViewModelStoreProvider(Fragment $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public final Object invoke() {
        return FragmentViewModelStoreKt.requireActivityViewModelStore(this.$this_viewModels, "requireActivity().viewModelStore");
    }
}

package uk.co.dalnovan.ui.plans.trip.checklist;

import androidx.fragment.app.Fragment;

import functions.Fn0;

import cast.LambdaBase;

import com.mapbox.maps.plugin.FragmentViewModelFactoryKt;

public final class ViewModelFactoryProvider extends LambdaBase implements Fn0 {
    public final Fragment $this_viewModels;

    public ViewModelFactoryProvider(Fragment $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public final Object invoke() {
        return FragmentViewModelFactoryKt.requireActivityViewModelFactory(this.$this_viewModels, "requireActivity().defaultViewModelProviderFactory");
    }
}

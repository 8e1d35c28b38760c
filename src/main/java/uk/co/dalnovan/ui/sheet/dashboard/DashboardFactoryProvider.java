package uk.co.dalnovan.ui.sheet.dashboard;

import androidx.fragment.app.Fragment;

import cast.Lambda;

import com.mapbox.maps.plugin.a_2;

import functions.Function0;

/**
 * Factory supplier for the dashboard view model lazy. The factory is used only if the store lacks
 * that view model.
 */
public final class DashboardFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    @Override
    public final Object invoke() {
        return a_2.b((Fragment)$this_activityViewModels, "requireActivity().defaultViewModelProviderFactory");
    }

    public DashboardFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }
}

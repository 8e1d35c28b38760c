package app.dashboard.ui;

import android.location.Address;

import app.databinding.MapDashboardBinding;
import uk.co.dalnovan.model.map.LocationAddress;
import uk.co.dalnovan.ui.sheet.dashboard.DashboardFragment;
import uk.co.dalnovan.ui.sheet.dashboard.DashboardViewModel;

// Shows the resolved address and hands the platform address to the view model.
public final class LocationAddressHandler extends cg.k_2 implements bg.l_2 {
    public final DashboardFragment fragment;

    public LocationAddressHandler(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LocationAddress it = (LocationAddress) obj;
        DashboardFragment fragment = this.fragment;
        b0.j_2.j(it, "it");
        MapDashboardBinding mapDashboardBinding = fragment.binding;
        if (mapDashboardBinding != null) {
            // The title is shown even when the platform address is missing.
            mapDashboardBinding.thirdTxt.setText(it.getTitleAddress());
            Address androidAddress = it.getAddress();
            // Only a non-null platform Address reaches the view model; otherwise the view model is
            // left untouched.
            if (androidAddress != null) {
                DashboardViewModel dashboardViewModel = fragment.getDashboardViewModel();
                // The address goes to LocationAddressCoroutine, tied to this view model.
                x.d_2.E(t7.e.P(dashboardViewModel), null, 0, new LocationAddressCoroutine(dashboardViewModel, androidAddress, null), 3);
            }
            return qf.l_2.a;
        }
        b0.j_2.v("binding");
        throw null;
    }
}

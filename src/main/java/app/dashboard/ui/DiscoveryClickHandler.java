package app.dashboard.ui;

import app.databinding.MapDashboardBinding;
import app.fragment.ActionClickListener;
import uk.co.dalnovan.model.place.Discovery;
import uk.co.dalnovan.ui.sheet.dashboard.DashboardFragment;

/**
 * Each emitted Discovery replaces the address line's earlier click listener, so a tap always acts
 * on the latest one.
 */
public final class DiscoveryClickHandler extends cg.k_2 implements bg.l_2 {
    public final DashboardFragment fragment;

    public DiscoveryClickHandler(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Discovery discovery = (Discovery) obj;
        DashboardFragment fragment = this.fragment;
        MapDashboardBinding mapDashboardBinding = fragment.binding;
        if (mapDashboardBinding != null) {
            // discovery may be null and is passed on as is, with mode 2.
            mapDashboardBinding.thirdTxt.setOnClickListener(new ActionClickListener(discovery, fragment, 2));
            return qf.l_2.a;
        }
        b0.j_2.v("binding");
        throw null;
    }
}

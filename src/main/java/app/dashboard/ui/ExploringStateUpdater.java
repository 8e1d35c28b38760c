package app.dashboard.ui;

import app.databinding.MapDashboardBinding;
import uk.co.dalnovan.ui.sheet.dashboard.DashboardFragment;

// Switches the dashboard label between "exploring" and "located" wording.
public final class ExploringStateUpdater extends cg.k_2 implements bg.l_2 {
    public final DashboardFragment fragment;

    public ExploringStateUpdater(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null value would fail the unboxing below; true selects "Now exploring", false
        // "Currently in".
        Boolean it = (Boolean) obj;
        DashboardFragment fragment = this.fragment;
        b0.j_2.j(it, "it");
        boolean isActive = it;
        MapDashboardBinding mapDashboardBinding = fragment.binding;
        if (mapDashboardBinding != null) {
            mapDashboardBinding.fourthTxt.setText(isActive ? "Now exploring" : "Currently in");
            return qf.l_2.a;
        }
        // Reached only when binding is null, and the method then never returns normally.
        b0.j_2.v("binding");
        throw null;
    }
}

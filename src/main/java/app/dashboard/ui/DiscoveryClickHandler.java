/*
 * Callback that, for each Discovery it receives, makes the dashboard's thirdTxt view open that
 * discovery when tapped.
 */
package app.dashboard.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.databinding.MapDashboardBinding;
import app.fragment.ActionClickListener;
import uk.co.dalnovan.model.place.Discovery;
import uk.co.dalnovan.ui.sheet.dashboard.DashboardFragment;

public final class DiscoveryClickHandler extends Lambda implements Function1 {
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
            // Each call replaces the previous listener, so only the latest discovery is opened;
            // the value is passed on unchecked, null included.
            mapDashboardBinding.thirdTxt.setOnClickListener(new app.fragment.DiscoveryClickListener(discovery, fragment));
            return Unit.INSTANCE;
        }
        // With no binding yet this throws UninitializedPropertyAccessException and no listener is
        // set.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

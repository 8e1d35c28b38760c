/*
 * Observer callback that rewrites the dashboard's fourthTxt label from a Boolean state value.
 */
package app.dashboard.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.databinding.MapDashboardBinding;
import uk.co.dalnovan.ui.sheet.dashboard.DashboardFragment;

// Switches the dashboard label between "exploring" and "located" wording.
public final class ExploringStateUpdater extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    public ExploringStateUpdater(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean it = (Boolean) obj;
        DashboardFragment fragment = this.fragment;
        // A null value throws here instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        boolean isActive = it;
        MapDashboardBinding mapDashboardBinding = fragment.binding;
        if (mapDashboardBinding != null) {
            // true shows "Now exploring", false shows "Currently in".
            mapDashboardBinding.fourthTxt.setText(isActive ? "Now exploring" : "Currently in");
            return Unit.INSTANCE;
        }
        // If called before the binding exists, this throws UninitializedPropertyAccessException
        // and the label is left unchanged.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

/*
 * Observer callback for a resolved LocationAddress. It writes the title address into the
 * dashboard's thirdTxt, the same view DiscoveryClickHandler makes clickable. When a platform
 * Address is included, it also starts a coroutine in the dashboard view model's scope that
 * receives that Address.
 */
package app.dashboard.ui;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.location.Address;

import kotlin.coroutines.Continuation;

import app.databinding.MapDashboardBinding;
import uk.co.dalnovan.model.map.LocationAddress;
import uk.co.dalnovan.ui.sheet.dashboard.DashboardFragment;
import uk.co.dalnovan.ui.sheet.dashboard.DashboardViewModel;

// Shows the resolved address and hands the platform address to the view model.
public final class LocationAddressHandler extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    public LocationAddressHandler(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LocationAddress it = (LocationAddress) obj;
        DashboardFragment fragment = this.fragment;
        // A null LocationAddress throws here.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        MapDashboardBinding mapDashboardBinding = fragment.binding;
        if (mapDashboardBinding != null) {
            // The title is shown even when no platform Address comes with it.
            mapDashboardBinding.thirdTxt.setText(it.getTitleAddress());
            Address androidAddress = it.getAddress();
            // Without a platform Address no coroutine is started, so the view model gets nothing
            // for this update.
            if (androidAddress != null) {
                DashboardViewModel dashboardViewModel = fragment.getDashboardViewModel();
                // Launched in the view model scope, so invoke returns before the coroutine
                // finishes and the work is cancelled if that view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(dashboardViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LocationAddressCoroutineKt.locationAddressCoroutine(dashboardViewModel, androidAddress, (Continuation) continuation));
            }
            return Unit.INSTANCE;
        }
        // With no binding this throws, and neither the label nor the view model is updated.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

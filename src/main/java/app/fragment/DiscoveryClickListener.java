/*
 * Navigates from the dashboard to the discovery screen with an animated transition. The bundle
 * carries the discovery's id, its coordinates as a key string and the type CITY. f$0 holds the
 * discovery and f$1 the dashboard fragment, and only the fragment is null-checked.
 */
package app.fragment;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import app.location.utils.LocationUtilsKt;
import app.location.utils.NavigationUtilsKt;
import kotlin.Pair;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.place.Discovery;
import uk.co.dalnovan.model.place.DiscoveryType;
import uk.co.dalnovan.ui.sheet.dashboard.DashboardFragment;

// Split out of ActionClickListener (case 2), moved word for word.
public final class DiscoveryClickListener implements View.OnClickListener {
    public final Object f$0;
    public final Object f$1;

    public DiscoveryClickListener(Object obj, Object obj2) {
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        Discovery discovery = (Discovery) this.f$0;
        DashboardFragment dashboardFragment = (DashboardFragment) this.f$1;
        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
        // The discovery may be null here, and then the click does nothing.
        if (discovery != null) {
            // The type is always sent as CITY, whatever type the discovery has. The position goes
            // through toKeyString, the same form the nearby browse listener sends.
            NavigationUtilsKt.navigateWithAnim(NavHostFragment.findNavController(dashboardFragment), R.id.action_show_discovery, BundleKt.bundleOf(new Pair<>("discoveryId", discovery.getId()), new Pair<>("DiscoveryType", DiscoveryType.CITY), new Pair<>("discoveryLatLng", LocationUtilsKt.toKeyString(discovery.getLatLng()))), false, false, null, true, false);
            return;
        }
        return;
    }
}

/*
 * Fragment base that holds the MapViewModel and turns timeline selections into navigation. The
 * view model's store, creation extras and factory all come from requireActivity(), so the
 * fragments of one activity share a single instance. For a Discovery, handleSelection builds a
 * discovery action with a three-entry bundle. For a PathEvent, it selects the path on the view
 * model and builds a path action. It then either runs the action or parks it.
 */
package explorer.ui.timeline;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import androidx.navigation.NavDestination;

import app.navigation.NavCommand;

import timeline.PathEvent;
import timeline.TimelineItem;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.place.Discovery;
import uk.co.dalnovan.model.place.DiscoveryType;
import uk.co.dalnovan.ui.map.MapViewModel;

import app.location.utils.LocationUtilsKt;
import app.location.utils.NavigationUtilsKt;

public class MapFragmentBase extends Fragment {
    /**
     * Created on the first getValue(), which needs the fragment attached because every producer
     * calls requireActivity().
     */
    public final ViewModelLazy mapViewModel;

    public MapFragmentBase() {
        super();
        this.mapViewModel = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapViewModel.class), new ViewModelStoreProducer(this), new ViewModelExtrasProducer(this), new ViewModelFactoryProducer(this));
    }

    /**
     * Opens the selected timeline item. From the profile tab the map tab is selected first
     * and the navigation is left pending on the map view model.
     */
    public final void handleSelection(TimelineItem it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        NavCommand action = null;
        if (it instanceof Discovery) {
            kotlin.Pair[] pairs = new kotlin.Pair[3];
            Discovery discovery = (Discovery) it;
            String id = discovery.getId();
            pairs[0] = new kotlin.Pair<>("discoveryId", id);
            DiscoveryType discoveryType = discovery.getDiscoveryType();
            pairs[1] = new kotlin.Pair<>("DiscoveryType", discoveryType);
            // The location travels in the bundle as the key string from toKeyString, not as a
            // LatLng object.
            String latLng = LocationUtilsKt.toKeyString(discovery.getLatLng());
            pairs[2] = new kotlin.Pair<>("discoveryLatLng", latLng);
            Bundle bundle = androidx.core.os.BundleKt.bundleOf(pairs);
            action = new NavCommand(R.id.action_show_discovery, bundle, true, false, null);
        } else if (it instanceof PathEvent) {
            ((MapViewModel) this.mapViewModel.getValue()).selectPathById(((PathEvent) it).pathId);
            // The path command carries no bundle; the chosen path reaches the view model through
            // selectPathById above.
            action = new NavCommand(R.id.nav_path_fragment, null, false, false, null);
        }

        // Any other kind of item leaves action null, and the method returns without navigating.
        if (action == null) {
            return;
        }

        NavDestination destination = NavigationUtilsKt.getNavController(this).getCurrentDestination();
        // From the profile tab the action is parked in pendingNavigation instead of run. Every
        // other destination navigates at once.
        if (destination != null && destination.getId() == R.id.profileHostFragment) {
            ((MapViewModel) this.mapViewModel.getValue()).setPendingNavigation(action);
            NavigationUtilsKt.selectBottomNavItem(this, R.id.mapsFragment);
        } else {
            // A null current destination also lands here, so the action runs at once.
            NavigationUtilsKt.navigateTo(androidx.navigation.fragment.NavHostFragment.findNavController(this), action);
        }
    }
}

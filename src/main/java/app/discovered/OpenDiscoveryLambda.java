/*
 * Function that opens the discovery screen for an item tapped in MiniDiscoveredListFragment,
 * passing the discovery's details as navigation arguments.
 */
package app.discovered;

import app.location.utils.LocationUtilsKt;
import app.location.utils.NavigationUtilsKt;
import app.location.utils.PlaceItem;


import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.navigation.fragment.NavHostFragment;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.place.Discovery;
import uk.co.dalnovan.ui.sheet.discovered.MiniDiscoveredListFragment;

public final class OpenDiscoveryLambda extends Lambda implements Function1 {
    public final MiniDiscoveredListFragment fragment;

    public OpenDiscoveryLambda(MiniDiscoveredListFragment miniDiscoveredListFragment) {
        super(1);
        this.fragment = miniDiscoveredListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceItem placeItem = (PlaceItem) obj;
        // The item must be a Discovery; any other PlaceItem fails this cast.
        Discovery discovery = (Discovery) placeItem;
        // Passes the id, the discovery type and the location as a key string under the keys
        // discoveryId, DiscoveryType and discoveryLatLng; renaming a key changes what the
        // destination receives.
        NavigationUtilsKt.navigateWithAnim(NavHostFragment.findNavController(this.fragment), R.id.action_show_discovery, androidx.core.os.BundleKt.bundleOf(new Pair("discoveryId", discovery.getId()), new Pair("DiscoveryType", discovery.getDiscoveryType()), new Pair("discoveryLatLng", LocationUtilsKt.toKeyString(discovery.getLatLng()))), false, false, null, true, false);
        return Unit.INSTANCE;
    }
}

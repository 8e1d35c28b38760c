/*
 * Handles a fragment result for the maps screen: when the result bundle carries a discoveryId it
 * opens the discovery sheet with that bundle, and otherwise it does nothing.
 */
package app.map.tasks;

import android.os.Bundle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.map.MapsFragment;

public final class DiscoveryResultListener extends Lambda<kotlin.Unit> implements Function2<Object, Object, kotlin.Unit> {
    public final MapsFragment fragment;

    public DiscoveryResultListener(MapsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object requestKey, Object result) {
        Bundle bundle = (Bundle) result;
        String discoveryId = bundle.getString("discoveryId");
        if (discoveryId != null) {
            // The whole bundle is passed on, so the destination gets discoveryId and any other
            // keys the sender put in.
            fragment.navigateSheet(R.id.action_show_discovery, bundle, false, false, null);
        }
        return Unit.INSTANCE;
    }
}

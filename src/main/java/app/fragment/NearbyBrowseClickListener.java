/*
 * Opens BrowseActivity around a point through the location fragment's nearbyActivityLauncher, so
 * any result comes back to that launcher's callback. f$0 holds the location fragment and f$1 the
 * LatLng, and both are null-checked.
 */
package app.fragment;

import android.content.Intent;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.LatLng;
import app.location.utils.LocationUtilsKt;
import uk.co.dalnovan.ui.browse.BrowseActivity;
import uk.co.dalnovan.ui.sheet.location.LocationFragment;

// Split out of ActionClickListener (case 9), moved word for word.
public final class NearbyBrowseClickListener implements View.OnClickListener {
    public final Object f$0;
    public final Object f$1;

    public NearbyBrowseClickListener(Object obj, Object obj2) {
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        LocationFragment locationFragment = (LocationFragment) this.f$0;
        LatLng latLng = (LatLng) this.f$1;
        Intrinsics.checkNotNullParameter(locationFragment, "this$0");
        Intrinsics.checkNotNullParameter(latLng, "$latLng");
        ActivityResultLauncher<Intent> nearbyActivityLauncher = locationFragment.nearbyActivityLauncher;
        Intent intent2 = new Intent(locationFragment.getContext(), BrowseActivity.class);
        // The point is sent in toKeyString form, the same form DiscoveryClickListener uses for
        // discoveryLatLng.
        intent2.putExtra("NearbyLatLng", LocationUtilsKt.toKeyString(latLng));
        // BrowseType here is always 8, a value the discovered list's mapping never produces, since
        // that mapping gives 1, 2 or 3. No Title, CityId or CountryCode is sent with it.
        intent2.putExtra("BrowseType", 8);
        nearbyActivityLauncher.launch(intent2);
        return;
    }
}

/*
 * Handles a place picked on the browse screen by packing its identity into a result Intent and
 * closing the activity. It is a one-argument Kotlin function, so it can be passed wherever a
 * callback taking the selected item is expected.
 */
package browse;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.google.gson.Gson;

import app.location.utils.LocationUtilsKt;
import app.location.utils.PlaceItem;

import kotlin.Unit;

import uk.co.dalnovan.model.place.Discovery;
import uk.co.dalnovan.model.place.DiscoveryType;
import uk.co.dalnovan.model.wikiPage.NearbyLandmark;
import uk.co.dalnovan.ui.browse.BrowseActivity;

public final class DiscoverySelectedHandler extends Lambda<Unit> implements Function1<Object, Unit> {

	public final BrowseActivity activity;

	public DiscoverySelectedHandler(BrowseActivity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	public final Unit invoke(Object o) {
		// Throws ClassCastException for anything that is not a PlaceItem, and the null check that
		// follows rejects null before any extra is written.
		PlaceItem placeItem = (PlaceItem) o;
		Intent intent;
		Intrinsics.checkNotNullParameter(placeItem, "it");
		if (placeItem instanceof Discovery) {
			intent = new Intent();
			intent.putExtra("discoveryId", ((Discovery) placeItem).getId());
			intent.putExtra("discoveryLatLng", LocationUtilsKt.toKeyString(placeItem.getLatLng()));
			intent.putExtra("DiscoveryType", ((Discovery) placeItem).getDiscoveryType());
		} else if (placeItem instanceof NearbyLandmark) {
			intent = new Intent();
			intent.putExtra("landmarkId", ((NearbyLandmark) placeItem).getId());
			// Unlike a Discovery, a landmark also carries its full state as Gson JSON alongside
			// its id.
			intent.putExtra("landmark", (new Gson()).toJson(placeItem));
			intent.putExtra("discoveryLatLng", LocationUtilsKt.toKeyString(placeItem.getLatLng()));
			intent.putExtra("DiscoveryType", DiscoveryType.LANDMARK);
		} else
			intent = new Intent();
		// -1 is Activity.RESULT_OK, and the intent goes to whoever started this activity for a
		// result.
		activity.setResult(-1, intent);
		activity.finish();
		return Unit.INSTANCE;
	}
}

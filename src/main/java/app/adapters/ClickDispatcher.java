/*
 * Routes a view click to a callback held by a list adapter or, for map markers, to a bare
 * callback. Each instance gets two objects and an action code. onClick casts the objects to the
 * types that code expects, checks them for null and invokes one callback with the item. The code
 * and objects are fixed at construction, so each instance serves one bound item.
 */
package app.adapters;

import android.view.View;

import app.flight.ui2.RouteListAdapter;
import app.mapmarkers.MarkerLayer;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.google.gson.JsonElement;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation;

import lists.ImageListAdapter;
import lists.InfoListAdapter;
import lists.MiniInfoListAdapter;
import lists.TravelStyleItem;

import ui.flight.FlightAdapter;

import uk.co.dalnovan.model.flight.shared.Flight;
import uk.co.dalnovan.model.flight.shared.Route;

// Shared click listener; the type selects which handler runs on the two stored objects.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Set once at construction. Values 1, 2, 4, 7, 9 and 14 each have their own case (the other
     * cases are split into their own classes; see renames.tsv). Any other value does nothing.
     */
    public final int type;
    /**
     * Holds the adapter for most codes, but the image URL for code 1 and the marker callback for
     * code 14.
     */
    public final Object first;
    /**
     * Holds the clicked item for most codes, but the image adapter for code 1 and the marker
     * annotation for code 14.
     */
    public final Object second;

    public ClickDispatcher(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int action = this.type;
        Object first = this.first;
        // If the stored objects do not match the code, the first cast in that case throws
        // ClassCastException.
        switch (action) {
            case 1:
                ImageListAdapter imageListAdapter = (ImageListAdapter) this.second;
                String imgUrl = (String) first;
                // checkNotNullParameter throws if either stored object is null, so the callback
                // never runs with a missing adapter or URL.
                Intrinsics.checkNotNullParameter(imageListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(imgUrl, "$imgUrl");
                imageListAdapter.onClick.invoke(imgUrl);
                return;
            case 2:
                InfoListAdapter infoListAdapter = (InfoListAdapter) first;
                TravelStyleItem infoItem = (TravelStyleItem) this.second;
                Intrinsics.checkNotNullParameter(infoListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(infoItem, "$item");
                infoListAdapter.onItemSelected.invoke(infoItem);
                return;
            case 4:
                MiniInfoListAdapter miniInfoListAdapter = (MiniInfoListAdapter) first;
                TravelStyleItem miniInfoItem = (TravelStyleItem) this.second;
                Intrinsics.checkNotNullParameter(miniInfoListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(miniInfoItem, "$item");
                miniInfoListAdapter.onItemClick.invoke(miniInfoItem);
                return;
            case 7:
                FlightAdapter flightAdapter = (FlightAdapter) first;
                Flight flight = (Flight) this.second;
                Intrinsics.checkNotNullParameter(flightAdapter, "this$0");
                Intrinsics.checkNotNullParameter(flight, "$flight");
                flightAdapter.onFlightClick.invoke(flight);
                return;
            case 9:
                RouteListAdapter routeListAdapter = (RouteListAdapter) first;
                Route route = (Route) this.second;
                Intrinsics.checkNotNullParameter(routeListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(route, "$route");
                routeListAdapter.onRouteSelected.invoke(route);
                return;
            case 14:
                Function1 onMarkerClick = (Function1) first;
                PointAnnotation pointAnnotation = (PointAnnotation) this.second;
                MarkerLayer.AnnotationConfigs annotationConfigs = MarkerLayer.configs;
                Intrinsics.checkNotNullParameter(onMarkerClick, "$onClick");
                Intrinsics.checkNotNullParameter(pointAnnotation, "$marker");
                // The marker's data must be present and convert to an int: null throws at
                // checkNotNull, and getAsInt throws on JSON it cannot read as a number. For data
                // 42, the callback receives Integer 42.
                JsonElement data = pointAnnotation.getData();
                Intrinsics.checkNotNull(data);
                onMarkerClick.invoke(Integer.valueOf(data.getAsInt()));
                return;
        }
    }

    // The text is stored as the first object and the owner as the second.
    public ClickDispatcher(Object owner, String text, int type) {
        // Same field layout as the main constructor.
        this.type = type;
        // Passing a String as the second argument selects this overload. For code 1, an image
        // adapter and a URL land in second and first, which is what case 1 casts.
        this.second = owner;
        this.first = text;
    }
}

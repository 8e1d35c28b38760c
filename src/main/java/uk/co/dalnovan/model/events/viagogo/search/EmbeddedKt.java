/*
 * Narrows a list of ViagogoEvent search results to what an EventRequest asks for. filter keeps
 * events in input order and drops any that fail the distance, date or category test, or whose name
 * mentions parking passes. isInCategory maps the request's category words onto the event's type
 * fields.
 */
package uk.co.dalnovan.model.events.viagogo.search;

import app.event.EventRequest;

import app.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

import uk.co.dalnovan.model.path.PathKt;

public final class EmbeddedKt {
    public static final List<ViagogoEvent> filter(List<ViagogoEvent> events, EventRequest request) {
        ArrayList<ViagogoEvent> result = new ArrayList<>();
        Iterator<ViagogoEvent> iterator = events.iterator();

        while (iterator.hasNext()) {
            ViagogoEvent event = iterator.next();

            boolean isNearby;
            if (request.latLng != null) {
                // Distance from the venue to the requested point, measured with
                // PathKt.distanceDiff, must be under 25000. When no point is requested, every
                // event passes this test.
                isNearby = PathKt.distanceDiff(event.get_embedded().getVenue().getLatLng(), request.latLng) < (float) 25000;
            } else {
                isNearby = true;
            }
            if (!isNearby) {
                continue;
            }

            // Dates filter only when both bounds are set, and in that case an event with no date
            // is dropped.
            if (request.fromDate != null && request.toDate != null) {
                Date date = event.getDate();
                boolean isInRange;
                if (date != null) {
                    isInRange = DateUtils.isBetween(date, request.fromDate, request.toDate);
                } else {
                    isInRange = false;
                }

                if (!isInRange) {
                    continue;
                }
            }

            if (request.category != null) {
                if (!isInCategory(event, request.category)) {
                    continue;
                }
            }

            // The check ignores case, so listings named "Parking Passes" are dropped too.
            if (!StringsKt.contains(event.getName(), "parking passes", true)) {
                result.add(event);
            }
        }

        return result;
    }

    public static final boolean isInCategory(ViagogoEvent event, String filterBy) {
        // Matching is exact and case-sensitive. "music" accepts typeInfo Concert or Festival, and
        // "arts & theatre" tests type rather than typeInfo. Any other value, such as "Sports",
        // returns false, so filter keeps nothing.
        switch (filterBy) {
            case "sports":
                return Objects.equals(event.getTypeInfo(), "Sports");
            case "music":
                return Objects.equals(event.getTypeInfo(), "Concert")
                        || Objects.equals(event.getTypeInfo(), "Festival");
            case "arts & theatre":
                return Objects.equals(event.getType(), "Theater");
            default:
                return false;
        }
    }
}

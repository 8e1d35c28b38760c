/*
 * Route observer that fills the edit fragment's summary views. The value text shows the waypoint
 * count. With at least two waypoints, the subtitle, title and pie items get the total duration,
 * the total distance in km and the surface data. The two "+" labels then show the last segment's
 * distance and duration when the route has a tentative end and segments; otherwise they read "+ 0
 * km" and "+ 0 min". Every binding read throws if the binding is null.
 */
package app.activity;

import app.utils.DateUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.widget.TextView;

import app.location.utils.DistanceUtilsKt;
import app.databinding.FragmentEditActivityBinding;

import java.util.List;
import java.util.Locale;

import uk.co.dalnovan.model.openroute.route.Route;
import uk.co.dalnovan.ui.plans.activity.EditActivityFragment;

public final class RouteSummaryUpdater extends Lambda implements Function1 {
    public final EditActivityFragment fragment;

    public RouteSummaryUpdater(EditActivityFragment editActivityFragment) {
        super(1);
        fragment = editActivityFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Route route = (Route) obj;
        EditActivityFragment editFragment = fragment;
        FragmentEditActivityBinding mapBinding2 = editFragment.binding;
        if (mapBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = mapBinding2.valueText;
        List<Integer> waypoints;
        String str;
        // A null route or a null waypoint list shows "1". For example, a route with 3 waypoints
        // shows "3".
        if (route == null || (waypoints = route.getWaypoints()) == null
                || (str = Integer.valueOf(waypoints.size()).toString()) == null) {
            str = "1";
        }
        textView.setText(str);
        // With fewer than two waypoints, the title, subtitle, items and both labels are left as
        // they were. For example, a route with a single waypoint updates only the value text, to
        // "1".
        if (route != null && route.getWaypoints() != null && route.getWaypoints().size() >= 2) {
            // The binding field is checked again before each use, and a null binding throws the
            // uninitialized-property exception.
            FragmentEditActivityBinding mapBinding22 = editFragment.binding;
            if (mapBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // String.valueOf means a null from formatSeconds would appear as "null". The text is
            // lowercased with Locale.ROOT so that the result does not depend on the device
            // language.
            String duration = String.valueOf(DateUtils.formatSeconds(route.getTotalDuration()));
            String lowerCase = duration.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            mapBinding22.setSubtitle(lowerCase);
            FragmentEditActivityBinding mapBinding23 = editFragment.binding;
            if (mapBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The km value of the total distance is converted to a string and lowercased in the
            // same way before being set as the title.
            String distance = DistanceUtilsKt.metersToKm(route.getTotalDistance()).toString();
            Intrinsics.checkNotNullExpressionValue(distance, "route.totalDistance.metersToKm().toString()");
            String formatHeader = distance.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(formatHeader, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            mapBinding23.setTitle(formatHeader);
            FragmentEditActivityBinding mapBinding24 = editFragment.binding;
            if (mapBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mapBinding24.setItems(route.getSurfacePieData());
            // areEqual against Boolean.TRUE treats a null tentativeEnd as false. The empty check
            // ensures that last() below has a segment to return.
            if (Intrinsics.areEqual(route.getTentativeEnd(), Boolean.TRUE) && (!route.getSegments().isEmpty())) {
                FragmentEditActivityBinding mapBinding25 = editFragment.binding;
                if (mapBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView2 = mapBinding25.subtitleLabel;
                StringBuilder sb = new StringBuilder("+ ");
                // The last segment's distance is cast to int, which drops any fractional metres
                // before conversion. For example, 1234.9 becomes 1234.
                String lastDistance = DistanceUtilsKt.metersToKm((int) CollectionsKt.last(route.getSegments()).getDistance()).toString();
                Intrinsics.checkNotNullExpressionValue(lastDistance, "route.segments.last().di\u2026).metersToKm().toString()");
                String lowerCase2 = lastDistance.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                sb.append(lowerCase2);
                textView2.setText(sb.toString());
                FragmentEditActivityBinding mapBinding26 = editFragment.binding;
                if (mapBinding26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView3 = mapBinding26.labelText;
                StringBuilder sb2 = new StringBuilder("+ ");
                // The last segment's duration is cast to long, dropping fractional seconds before
                // formatting.
                String lowerCase3 = String.valueOf(DateUtils.formatSeconds((long) CollectionsKt.last(route.getSegments()).getDuration())).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                sb2.append(lowerCase3);
                textView3.setText(sb2.toString());
                // Returning here skips the zero defaults below.
                return Unit.INSTANCE;
            }
            FragmentEditActivityBinding mapBinding27 = editFragment.binding;
            if (mapBinding27 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The labels are reset for routes without a tentative end, so values left from an
            // earlier route do not remain on screen.
            mapBinding27.subtitleLabel.setText("+ 0 km");
            FragmentEditActivityBinding mapBinding28 = editFragment.binding;
            if (mapBinding28 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mapBinding28.labelText.setText("+ 0 min");
        }
        return Unit.INSTANCE;
    }
}

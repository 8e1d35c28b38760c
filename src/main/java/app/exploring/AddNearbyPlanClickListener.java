/*
 * Applies a nearby activity plan once the user accepts the dialog. The plan is selected in the
 * activity view model, and its route goes to the map view model. A map marker is then built from
 * the route's waypoints plus the last known location, if there is one, and the fragment's bound
 * view is hidden. The owner and argument are kept as Object and cast to NearbyPlanFragment and
 * ActivityPlan on click.
 */
package app.exploring;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.databinding.FragmentNearbyPlansBinding;
import uk.co.dalnovan.model.activity.ActivityPlan;
import uk.co.dalnovan.model.map.MapMarker;
import uk.co.dalnovan.model.openroute.route.Route;
import uk.co.dalnovan.ui.sheet.exploring.NearbyPlanFragment;

/**
 * The "Add route?" dialog's positive button of NearbyPlanFragment (split out of
 * app.plans.edit.DialogClickListener's default case, the body moved word for word).
 */
public final class AddNearbyPlanClickListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final Object argument;

    public AddNearbyPlanClickListener(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        NearbyPlanFragment fragment = (NearbyPlanFragment) owner;
        ActivityPlan plan = (ActivityPlan) argument;
        // These Kotlin runtime checks throw NullPointerException if either value is null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(plan, "$plan");
        fragment.getActivityViewModel().selectPlan(plan, false);
        fragment.getMapViewModel().setRoute(plan.getRoute());
        Route route = plan.getRoute();
        // The plan must have a route here, or checkNotNull throws.
        Intrinsics.checkNotNull(route);
        // A new mutable list, so the location can be appended without changing the route's own
        // waypoints.
        List<LatLng> list = CollectionsKt.toMutableList(route.getWaypointLatLngs());
        LatLng location = fragment.getMapViewModel().getLastLocation();
        if (location != null) {
            list.add(location);
        }
        // All points go in as one group, e.g. three waypoints and a location make a single
        // four-point list.
        fragment.getMapViewModel().setMarker(new MapMarker(CollectionsKt.listOf(list), false, Float.valueOf(13f), true, true, false, null, null, null, false, true, true, null));
        FragmentNearbyPlansBinding binding = fragment.binding;
        // An unset binding throws UninitializedPropertyAccessException before anything is hidden.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The fragment's bound view is hidden once the plan is applied.
        root.setVisibility(View.GONE);
    }
}

/*
 * Pushes each observed Route onto the map view, refreshing country fill first. In EDIT_ACTIVITY
 * mode it also copies a non-null route into the selected activity plan.
 */
package app.map.tasks;

import uk.co.dalnovan.model.activity.ActivityPlan;
import uk.co.dalnovan.model.activity.ActivityType;
import uk.co.dalnovan.model.openroute.route.Route;
import uk.co.dalnovan.ui.map.MapsFragment;
import uk.co.dalnovan.ui.plans.activity.ActivityViewModel;
import app.databinding.MapScreenBinding;

public final class RouteObserver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
  public final MapsFragment fragment;

  @Override
  public final kotlin.Unit invoke(Object obj) {
    Route route = (Route) obj;
    MapsFragment mapsFragment = fragment;
    MapScreenBinding mapScreenBinding = mapsFragment.binding;
    kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding);
    mapScreenBinding.mapView.refreshCountryFill();
    MapScreenBinding mapScreenBinding2 = mapsFragment.binding;
    kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding2);
    // A null route is passed to the map view too; only the plan update below is skipped.
    mapScreenBinding2.mapView.setRoute(route);
    if (mapsFragment.getMapViewModel().mapActionMode.getValue() == MapMode.EDIT_ACTIVITY
        && route != null) {
      ActivityViewModel activityViewModel = mapsFragment.getActivityViewModel();
      ActivityPlan activityPlan = activityViewModel.selectedPlan.getValue();
      if (activityPlan != null) {
        activityPlan.setRoute(route);
        // The plan's type is reset to the "DefaultActivityType" preference (1 when unset) each
        // time a route arrives.
        ActivityType type =
            ActivityType.Companion.getType(mapsFragment.getMapViewModel().getPreferences().getInt("DefaultActivityType", 1));
        activityPlan.setType(type);
        // postValue publishes the changed plan, so observers of selectedPlan see the new route and
        // type.
        activityViewModel.selectedPlan.postValue(activityPlan);
      }
    }
    return kotlin.Unit.INSTANCE;
  }

  public RouteObserver(MapsFragment mapsFragment) {
    super(1);
    this.fragment = mapsFragment;
  }
}

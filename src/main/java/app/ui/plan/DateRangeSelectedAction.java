/*
 * Handles the start and end dates chosen in a range picker. It sets the last stop's day count from
 * the range, stores the start date on the trip view model, and clears the error on the name field
 * of the fragment's binding.
 */
package app.ui.plan;

import app.utils.DateUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import uk.co.dalnovan.ui.plans.trip.city.PlanCityTripFragment;

import app.databinding.FragmentPlanCityTripBinding;

public final class DateRangeSelectedAction
  extends Lambda
  implements Function2
{
  public final PlanCityTripFragment fragment;

  @Override
  public final Object invoke(Object first, Object second) {
    Date startDate = (Date)first;
    Date endDate = (Date)second;
    Intrinsics.checkNotNullParameter(startDate, "start");
    Intrinsics.checkNotNullParameter(endDate, "end");

    PlanCityTripFragment w = fragment;
    TripViewModel vm = w.getTripViewModel();
    Objects.requireNonNull(vm);
    Trip t4 = vm.activeTrip.getValue();
    List<Stop> stops4 = t4 != null ? t4.getStops() : null;
    // Only the last stop gets the day count; with no active trip, no stop list or an empty list,
    // this step is skipped but the start date is still stored.
    Stop initialStop = stops4 != null ? CollectionsKt.lastOrNull(stops4) : null;
    if (initialStop != null) {
      // The long day count from DateUtils is narrowed to int.
      initialStop.setDays((int)DateUtils.daysBetween(startDate, endDate));
    }

    vm.setStartDate(startDate);

    FragmentPlanCityTripBinding binding = w.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      // throwUninitializedPropertyAccessException always throws, so this line is never reached;
      // calling back before the binding is set fails here.
      throw null;
    }
    binding.nameLayout.setError(null);

    // Function2 requires a return value, and Unit marks that there is none.
    return Unit.INSTANCE;
  }
  public DateRangeSelectedAction(PlanCityTripFragment fragment) {
    super(2);
    this.fragment = fragment;
  }
}

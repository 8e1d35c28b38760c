/*
 * Handles a chosen trip start date by storing it on the trip view model and launching the
 * trip-calendar display. It then moves the bottom sheet to the all-stops calendar.
 */
package app.map.tasks;

import java.util.Date;
import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.map.MapsFragment;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;

public final class DateSelectObserver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
  public final MapsFragment fragment;

  @Override
  public final kotlin.Unit invoke(Object obj) {
    Date date = (Date) obj;
    // A null date throws before the view model is touched.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "startDate");
    MapsFragment mapsFragment = fragment;
    TripViewModel tripViewModel = mapsFragment.getTripViewModel();
    tripViewModel.setStartDate(date);
    // launch returns at once, so navigateSheet below runs without waiting for showTripCalendar;
    // the coroutine is cancelled when the fragment's lifecycle is destroyed.
    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mapsFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ShowTripCalendarContinuationKt.showTripCalendar(mapsFragment, continuation));
    mapsFragment.navigateSheet(R.id.nav_all_stops_calendar, null, false, false,
        R.id.nav_view_plan_fragment);
    return kotlin.Unit.INSTANCE;
  }

  public DateSelectObserver(MapsFragment mapsFragment) {
    super(1);
    this.fragment = mapsFragment;
  }
}

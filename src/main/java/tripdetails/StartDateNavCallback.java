/*
 * Used when the calendar is opened before the trip has a start date: the picked date is saved to
 * the view model, CalendarStartDateCoroutine is launched, and navigation to the all-stops calendar
 * follows at once.
 */
package tripdetails;

import app.location.utils.NavigationUtilsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.fragment.FragmentKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.plans.trip.details.ViewPlanFragment;


public final class StartDateNavCallback extends Lambda implements Function1 {
    public final ViewPlanFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Date startDate = (Date) obj;
        ViewPlanFragment fragment = this.fragment;
        // Set before navigating, so the view model already holds the date when the calendar opens.
        fragment.getTripViewModel().setStartDate(startDate);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalendarStartDateCoroutine(this.fragment, null));
        // launch returns without waiting, so this navigation can happen before
        // CalendarStartDateCoroutine finishes.
        NavigationUtilsKt.navigateWithAnim(FragmentKt.findNavController(this.fragment), R.id.nav_all_stops_calendar, null, false, false, null, true, false);
        return Unit.INSTANCE;
    }

    public StartDateNavCallback(ViewPlanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

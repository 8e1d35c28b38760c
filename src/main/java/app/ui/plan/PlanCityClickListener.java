/*
 * Serves three views with one listener type, choosing the behavior by mode. Mode 0 starts a search
 * tagged "fromSearch" and mode 1 one tagged "toSearch". Any other value opens a date range picker
 * that shows the active trip's dates and allows only dates from today on. Confirming the picker
 * hands the selection through DateRangeAdapter and CallbackAdapter to a DateRangeSelectedAction
 * bound to the same fragment.
 */
package app.ui.plan;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.util.Pair;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.Date;

import org.joda.time.DateTime;

import app.plans.edit.CallbackAdapter;
import app.plans.edit.DateRangeAdapter;

import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.city.PlanCityTripFragment;

public final class PlanCityClickListener
  implements android.view.View.OnClickListener
{
  public final int mode;
  public final PlanCityTripFragment fragment;

  @Override
  public final void onClick(android.view.View v) {
    switch (mode) {
    	case 0:
    	    PlanCityTripFragment w = fragment;
    	    Intrinsics.checkNotNullParameter(w, "this$0");

    	    w.launchSearch("fromSearch");
    	    break;
    	case 1:
    	    PlanCityTripFragment t = fragment;
    	    Intrinsics.checkNotNullParameter(t, "this$0");

    	    t.launchSearch("toSearch");
    	    break;
    	default:
    	    PlanCityTripFragment u = fragment;
    	    Intrinsics.checkNotNullParameter(u, "this$0");

    	    Trip tripModel = u.getTripViewModel().activeTrip.getValue();
    	    // With no active trip, the click does nothing.
    	    if (tripModel != null) {
    	      Date d_dat = tripModel.getStartDate();
    	      Long d_ts_ms = d_dat != null ? Long.valueOf(d_dat.getTime()) : null;
    	      Date e_dat = tripModel.getEndDate();
    	      Long selection = e_dat != null ? Long.valueOf(e_dat.getTime()) : null;
    	      DateRangeSelectedAction cdInterceptor = new DateRangeSelectedAction(u);

    	      MaterialDatePicker.Builder<Pair<Long, Long>> dateRangePicker = MaterialDatePicker.Builder.dateRangePicker();
    	      dateRangePicker.setTitleText("Select dates");
    	      // The trip's dates are preselected only when both are set; if either is null the
    	      // picker opens with no selection.
    	      if (d_ts_ms != null && selection != null) {
    	          dateRangePicker.setSelection(new Pair<Long, Long>(d_ts_ms, selection));
    	      }

    	      // limit selectable dates to today & future only
    	      CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
    	      DateTime nowClock = new DateTime();
    	      // This is midnight at the start of today in the default zone, for example 15:30
    	      // becomes 00:00 of the same day, so today itself stays selectable and earlier days
    	      // do not.
    	      DateTime monthClock = nowClock.toLocalDate().toDateTimeAtStartOfDay(nowClock.getZone());
    	      builder.setValidator(DateValidatorPointForward.from(monthClock.getMillis()));
    	      dateRangePicker.setCalendarConstraints(builder.build());

    	      MaterialDatePicker<Pair<Long, Long>> picker = dateRangePicker.build();
    	      DateRangeAdapter chainTimezones = new DateRangeAdapter(cdInterceptor);
    	      CallbackAdapter callAdapterIntercept = new CallbackAdapter(chainTimezones,1);
    	      picker.addOnPositiveButtonClickListener(callAdapterIntercept);

    	      // Shown through the child fragment manager, so the dialog is tied to this fragment;
    	      // the null tag means it is not looked up by name.
    	      picker.show(u.getChildFragmentManager(), null);
    	    }
    	    break;
    }
  }

  /**
   * Any mode value other than 0 or 1 selects the date picker behavior.
   */
  public PlanCityClickListener(PlanCityTripFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }
}

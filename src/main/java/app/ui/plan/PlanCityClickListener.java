package app.ui.plan;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.e0_2;
import com.google.android.material.datepicker.h_2;
import com.google.android.material.datepicker.r_2;

import java.util.Date;

import datetime.DefaultClock;
import datetime.RandomIndexer;
import datetime.Zone;
import datetime.ZoneFactory;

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
    // Mode 0 opens the "fromSearch" search and mode 1 opens "toSearch". Any other value opens the
    // date range picker.
    switch (mode) {
    	case 0:
    	    PlanCityTripFragment w = fragment;
    	    int defaultValue = PlanCityTripFragment.DEFAULT_VALUE;
    	    Intrinsics.checkNotNullParameter(w, "this$0");

    	    w.launchSearch("fromSearch");
    	    break;
    	case 1:
    	    PlanCityTripFragment t = fragment;
    	    int dv = PlanCityTripFragment.DEFAULT_VALUE;
    	    Intrinsics.checkNotNullParameter(t, "this$0");

    	    t.launchSearch("toSearch");
    	    break;
    	default:
    	    PlanCityTripFragment u = fragment;
    	    int de = PlanCityTripFragment.DEFAULT_VALUE;
    	    Intrinsics.checkNotNullParameter(u, "this$0");

    	    // With no active trip, the click does nothing.
    	    Trip tripModel = u.getTripViewModel().activeTrip.getValue();
    	    if (tripModel != null) {
    	      Date d_dat = tripModel.getStartDate();
    	      Long d_ts_ms = d_dat != null ? Long.valueOf(d_dat.getTime()) : null;
    	      Date e_dat = tripModel.getEndDate();
    	      Long selection = e_dat != null ? Long.valueOf(e_dat.getTime()) : null;
    	      DateRangeSelectedAction cdInterceptor = new DateRangeSelectedAction(u);

    	      r_2.d_2<o0.c_2<Long, Long>> dateRangePicker = new r_2.d_2<o0.c_2<Long, Long>>(new e0_2());
    	      dateRangePicker.e = "Select dates";
    	      dateRangePicker.d = 0;
    	      // The trip's range is preselected only when both the start and end dates exist.
    	      if (d_ts_ms != null && selection != null) {
    	          dateRangePicker.f = new o0.c_2<Long, Long>(d_ts_ms, selection);
    	      }

    	      // limit selectable dates to today & future only
    	      com.google.android.material.datepicker.a_2.b_2 builder = new com.google.android.material.datepicker.a_2.b_2();

    	      DefaultClock nowClock = new DefaultClock();
    	      RandomIndexer slipElapsed = new RandomIndexer(nowClock.millis, nowClock.chronology);
    	      Zone bpt_utc_gmt3 = ZoneFactory.resolve(nowClock.getZone());
    	      android.support.v4.media.d_2 comprehendMore = slipElapsed.chronology.x0(bpt_utc_gmt3);
    	      // Local now plus 21600000 ms (6 hours) is converted to UTC before being floored.
    	      long prevEvent = bpt_utc_gmt3.convertLocalToUtc(slipElapsed.millis + 21600000L);
    	      long monthReset = comprehendMore.o().roundFloor(prevEvent);
    	      DefaultClock monthReset_chronCalc = new DefaultClock(monthReset, comprehendMore);
    	      Zone bts_ztz = monthReset_chronCalc.getZone();
    	      monthReset = monthReset_chronCalc.millis;
    	      // The offsets 10800000 ms (3 hours) either side are compared. A larger earlier
    	      // offset means the clocks went back here.
    	      long monthReset_chrono3Hr_before = monthReset_chronCalc.millis-10800000L;
    	      long bts_ztz_prior = bts_ztz.getOffset(monthReset_chrono3Hr_before);
    	      long bts_ztz_desp = bts_ztz.getOffset(monthReset_chronCalc.millis+10800000L);
    	      // inside an overlap, take the earlier of the two offsets
    	      if (bts_ztz_prior > bts_ztz_desp) {
    	        long pre_bias = bts_ztz_prior-bts_ztz_desp;
    	        long bts_ztz_skew = bts_ztz.nextTransition(monthReset_chrono3Hr_before);
    	        long in_between = bts_ztz_skew-pre_bias;
    	        long progressive = bts_ztz_skew+pre_bias;
    	        // The value moves back only when it lies in [transition, transition + bias). For
    	        // example, with a one-hour overlap, a value 20 minutes after the transition is
    	        // shifted back 3600000 ms.
    	        if (monthReset_chronCalc.millis >= in_between && monthReset_chronCalc.millis < progressive && (monthReset_chronCalc.millis-in_between) >= pre_bias) {
    	          monthReset -= pre_bias;
    	        }
    	      }

    	      DefaultClock monthClock = monthReset_chronCalc.withMillis(monthReset);

    	      builder.d = new h_2(monthClock.millis);
    	      dateRangePicker.c = builder.a();

    	      r_2<o0.c_2<Long, Long>> picker = dateRangePicker.a();
    	      DateRangeAdapter chainTimezones = new DateRangeAdapter(cdInterceptor);
    	      CallbackAdapter callAdapterIntercept = new CallbackAdapter(chainTimezones,1);
    	      // The listener is added before the picker is shown, so a chosen range reaches
    	      // DateRangeSelectedAction through both adapters.
    	      picker.L.add(callAdapterIntercept);

    	      picker.B0(u.getChildFragmentManager(), null);
    	    }
    	    break;
    }
  }

  public PlanCityClickListener(PlanCityTripFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }
}

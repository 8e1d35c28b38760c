package stopview;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import uk.co.dalnovan.ui.plans.trip.stop.ViewStopFragment;

/**
 * ViewStopFragment's "editStopReq" listener: a confirmed stop edit (EditStopFragment's save or
 * delete) saves the active trip, as the replan screen does for the same result.
 */
public final class EditStopResultListener extends Lambda<Unit> implements Function2<String, Bundle, Unit> {
    public final ViewStopFragment fragment;

    public EditStopResultListener(ViewStopFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(String requestKey, Bundle bundle) {
        if (bundle.getBoolean("confirmedChanges")) {
            TripViewModel tripViewModel = fragment.getTripViewModel();
            tripViewModel.updatePlan(tripViewModel.activeTrip.getValue());
        }
        return Unit.INSTANCE;
    }
}

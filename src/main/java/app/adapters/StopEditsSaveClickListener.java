/*
 * Save button of the stop editor: it reports the confirmed changes to the screen it returns to and
 * leaves the editor. It then stores the edited stop's details and shows a saved message.
 */
package app.adapters;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.fragment.NavHostFragment;
import java.util.Date;
import java.util.List;
import kotlin.Pair;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.edit.EditStopFragment;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;

// Split out of ClickDispatcher (case 24), moved word for word.
public final class StopEditsSaveClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public StopEditsSaveClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        Integer stopPosition = null;
        EditStopFragment editStopFragment = (EditStopFragment) first;
        Stop editedStop = (Stop) this.second;
        Intrinsics.checkNotNullParameter(editStopFragment, "this$0");
        Intrinsics.checkNotNullParameter(editedStop, "$stop");
        Pair[] confirmedArgs = new Pair[1];
        confirmedArgs[0] = new Pair<>("confirmedChanges", Boolean.TRUE);
        // The result under "editStopReq" carries confirmedChanges set to true, for a listener
        // registered on that key.
        FragmentKt.setFragmentResult(editStopFragment, "editStopReq", BundleKt.bundleOf(confirmedArgs));
        NavHostFragment.findNavController(editStopFragment).navigateUp();
        // A stopIndex of -1 skips the update; only the navigation and the message happen then.
        int stopIndex = editStopFragment.stopIndex;
        if (stopIndex != -1) {
            StopViewModel stopViewModel = editStopFragment.getStopViewModel();
            Trip arrivalTrip = editStopFragment.getTripViewModel().activeTrip.getValue();
            // The arrival date comes from the active trip; without an active trip it is passed as
            // null.
            Date stopArrivalDate = arrivalTrip != null ? arrivalTrip.getStopArrivalDate(editedStop) : null;
            Trip indexTrip = editStopFragment.getTripViewModel().activeTrip.getValue();
            if (indexTrip != null) {
                List<Stop> stops = indexTrip.getStops();
                if (stops != null) {
                    // The position is the stop's index in the active trip's stop list. It is null
                    // when there is no trip or list, -1 when indexOf finds no equal stop, and 2
                    // for the third stop.
                    stopPosition = stops.indexOf(editedStop);
                }
            }
            StopViewModel.updateStopDetails$default(stopViewModel, editedStop, stopArrivalDate, stopPosition, null, 8);
        }
        editStopFragment.getMapViewModel().showMessage(editStopFragment.getString(R.string.saved_edits_to_stop));
        return;
    }
}

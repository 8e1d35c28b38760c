/*
 * Handles three buttons on the plan details screen, chosen by the action code. Code 0 opens a date
 * picker preset to the trip's start date, or today if there is none, and routes a confirmed pick
 * to TripDateChangeLambda. Code 1 saves the trip name and plan, re-selects the current stop from
 * the saved trip, and leaves the screen. Any other code navigates on to the plan editor.
 */
package app.plans.edit;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.navigation.fragment.FragmentKt;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.databinding.TripPlanBindingBase;
import app.location.utils.NavigationUtilsKt;

import com.google.android.material.datepicker.MaterialDatePicker;
import org.joda.time.DateTime;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import uk.co.dalnovan.ui.plans.trip.edit.EditPlanDetailsFragment;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;

import java.util.Date;
import java.util.List;

public final class TripEditClickListener implements View.OnClickListener {
    public final int action;
    public final EditPlanDetailsFragment fragment;
    public TripEditClickListener(EditPlanDetailsFragment fragment, int action) {
        this.action = action; this.fragment = fragment;
    }

    @Override public final void onClick(View v) {
        final EditPlanDetailsFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // The trip may not be loaded yet, so a null trip is treated the same as a trip
                // with no start date.
                Trip trip = fragment.getTripViewModel().activeTrip.getValue();
                Date startDate = trip != null ? trip.getStartDate() : null;
                TripDateChangeLambda onDateSelected = new TripDateChangeLambda(fragment);
                DateTime today = new DateTime();
                MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
                builder.setTheme(R.style.MaterialCalendarTheme);
                builder.setTitleText("Select start date");
                // Preselect the trip's start date, or today when none is set
                builder.setSelection(startDate != null ? startDate.getTime() : today.getMillis());
                MaterialDatePicker<Long> picker = builder.build();
                // DateAdapter and CallbackAdapter with code 0 connect the picker's positive button
                // to TripDateChangeLambda. Only a positive-button listener is registered, so
                // dismissing the picker changes nothing.
                DateAdapter selectionLambda = new DateAdapter(onDateSelected);
                CallbackAdapter positiveListener = new CallbackAdapter(selectionLambda, 0);
                picker.addOnPositiveButtonClickListener(positiveListener);
                // Shown through the child fragment manager with no tag, so the picker belongs to
                // this fragment.
                picker.show(childFragmentManager, null);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TripPlanBindingBase binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                String name = binding.notesInput.getText().toString();
                // Only blank names are rejected. For example, "  " trims to empty and shows the
                // error, while " Trip A " is saved as typed, without trimming.
                if (StringsKt.trim(name).toString().length() == 0) {
                    Toast.makeText(fragment.requireContext(), "Invalid trip name", 1).show();
                } else {
                    // The title is updated before updatePlan so that the saved plan carries the
                    // new name.
                    fragment.getTripViewModel().updateTitle(name);
                    TripViewModel model = fragment.getTripViewModel();
                    model.updatePlan(model.activeTrip.getValue());
                    Trip trip = fragment.getTripViewModel().activeTrip.getValue();
                    // Re-selecting the stop keeps the stop view model in step with the saved trip.
                    // Each step returns quietly if the index, trip, stop list or stop is missing.
                    Number stopIndex = ((StopViewModel) fragment.stopViewModel.getValue()).getSelectedStopIndex();
                    if (stopIndex != null) {
                        int index = stopIndex.intValue();
                        if (trip != null) {
                            List<Stop> stops = trip.getStops();
                            if (stops != null) {
                                // getOrNull returns null for an out-of-range index instead of
                                // throwing; for example, index 5 in a three-stop list gives null.
                                Stop stop = CollectionsKt.getOrNull(stops, index);
                                if (stop != null) {
                                    StopViewModel stopViewModel = (StopViewModel) fragment.stopViewModel.getValue();
                                    Trip currentTrip = fragment.getTripViewModel().activeTrip.getValue();
                                    // The arrival date comes from a fresh read of activeTrip,
                                    // which may be null, while the prior stop comes from the trip
                                    // read earlier.
                                    stopViewModel.setSelectedStop(stop, currentTrip != null ? currentTrip.getStopArrivalDate(stop) : null, index,
                                            trip.getStopPrior(index));
                                }
                            }
                        }
                    }
                    Toast.makeText(fragment.requireContext(), "Saved changes!", 1).show();
                    FragmentKt.findNavController(fragment).popBackStack();
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Navigates to the plan editor through the shared navigateWithAnim helper, which
                // is also given the view-plan destination id.
                NavigationUtilsKt.navigateWithAnim(FragmentKt.findNavController(fragment), R.id.nav_edit_plan_fragment, null, false, false, R.id.nav_view_plan_fragment, true, false);
                break;
            }
        }
    }
}

/*
 * Reads the day count typed into the dialog's dropdown field. When it parses as an int, the count
 * is stored as a preference, a reminder is scheduled for the active trip in the view model's
 * scope, notification permission is requested, a toast confirms the save and the dialog closes.
 * Each of these steps runs only after a successful parse.
 */
package trackselection;

import android.text.Editable;
import android.view.View;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import app.databinding.DropdownFormBinding;
import app.location.utils.PermissionUtilsKt;
import app.location.utils.PrefsHelper;
import app.trips.TripReminderCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import uk.co.dalnovan.ui.plans.trip.details.TripRemindersDialog;

/**
 * Update button of the trip reminders dialog: saves the reminder days and schedules the reminder.
 * (Split out of SwitchClickListener, where R8 had merged it.)
 */
public final class TripRemindersSaveClickListener implements View.OnClickListener {
    public final TripRemindersDialog target;

    public TripRemindersSaveClickListener(TripRemindersDialog target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        TripRemindersDialog tripRemindersDialog = target;
        DropdownFormBinding binding0 = tripRemindersDialog.binding;
        // The binding is required here: a null one throws, so the code after this check can read
        // the field.
        if (binding0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Empty or non-numeric input leaves the dialog open with nothing saved.
        Editable text = binding0.dropdown.getText();
        if (text != null) {
            String textCheck = text.toString();
            if (!(textCheck == null)) {
                // toIntOrNull returns null for blank, non-digit or out-of-range text: "7" gives 7,
                // while "" or "seven" gives null and nothing is saved.
                Number numberCheck = StringsKt.toIntOrNull((textCheck));
                if (numberCheck != null) {
                    int value = numberCheck.intValue();
                    TripViewModel viewModel0 = (TripViewModel)tripRemindersDialog.tripViewModel.getValue();
                    Trip tripCheck = viewModel0.activeTrip.getValue();
                    // A reminder is scheduled only for a loaded trip. The preference,
                    // permission request, toast and dismiss still happen without one.
                    if (tripCheck != null) {
                        // launch returns at once, so the preference write and dismiss below do not
                        // wait for the reminder to be scheduled. The work is tied to the view
                        // model's scope, not the dialog's.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> TripReminderCoroutineKt.setTripReminderPref(viewModel0, tripCheck, value, (kotlin.coroutines.Continuation) c));
                    }
                    // The day count is stored whether or not a trip is loaded.
                    PrefsHelper.accessor.putValue(viewModel0.getPrefs(), "activeTripReminderDays", value);
                    // requireActivity and requireContext throw if the dialog is no longer attached
                    // when the click arrives.
                    FragmentActivity requireActivity = tripRemindersDialog.requireActivity();
                    PermissionUtilsKt.requestNotificationPermission(requireActivity);
                    Toast.makeText(tripRemindersDialog.requireContext(), "Preference saved!", Toast.LENGTH_LONG).show();
                    tripRemindersDialog.dismiss();
                }
            }
        }
    }
}

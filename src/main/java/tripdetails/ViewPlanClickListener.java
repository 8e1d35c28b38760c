/*
 * Click handler for the trip-details screen, where one class serves many buttons: the clickAction
 * passed at construction picks the branch that onClick runs. The branches read the fragment's
 * binding and trip view model, then open dialogs, date pickers, links or navigation destinations.
 * Date picks flow back through DateAdapter and CallbackAdapter into StartDateCallback or
 * StartDateNavCallback, which save the date.
 */
package tripdetails;

import app.location.utils.NavigationUtilsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.fragment.FragmentKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.joda.time.DateTime;

import com.google.android.material.datepicker.MaterialDatePicker;

import app.databinding.TripTabsBinding;

import app.plans.edit.CallbackAdapter;
import app.plans.edit.DateAdapter;
import app.plans.edit.PlanDialogs;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.repo.ApiResult;



import app.map.tasks.DismissDialogListener;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.model.tour.product.FullTour;
import uk.co.dalnovan.ui.plans.trip.details.ViewPlanFragment;

import app.location.utils.PermissionUtilsKt;

public final class ViewPlanClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; values 0 to 6 each have their own case, and every other value
     * opens edit plan details.
     */
    public final int clickAction;
    public final ViewPlanFragment fragment;

    @Override
    public final void onClick(View view) {
        int clickAction = this.clickAction;
        Unit opened = null;
        switch (clickAction) {
            case 0:
                {
                    ViewPlanFragment fragment = this.fragment;
                    Context context = fragment.requireContext();
                    TripTabsBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // Prefills the dialog with the current subtitle text; the confirmed name
                    // reaches NameEditCallback.
                    PlanDialogs.showNameDialog(context, binding.subtitleText.getText().toString(), "Edit name", new NameEditCallback(fragment));
                    return;
                }
            case 1:
                {
                    ViewPlanFragment fragment = this.fragment;
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    // activeTrip may be unset, in which case the picker falls back to now below.
                    Trip trip = fragment.getTripViewModel().activeTrip.getValue();
                    Date startDate;
                    if (trip != null) {
                        startDate = trip.getStartDate();
                    } else {
                        startDate = null;
                    }
                    StartDateCallback callback = new StartDateCallback(fragment);
                    DateTime now = new DateTime();
                    MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
                    builder.setTheme(R.style.MaterialCalendarTheme);
                    builder.setTitleText("Select start date");
                    // For example, a trip starting at epoch millis 1000 preselects 1000; with no
                    // trip or no start date, the current time is used.
                    builder.setSelection(startDate != null ? startDate.getTime() : now.getMillis());
                    MaterialDatePicker<Long> picker = builder.build();
                    // DateAdapter and CallbackAdapter carry the positive-button selection to
                    // StartDateCallback.
                    DateAdapter handler = new DateAdapter(callback);
                    CallbackAdapter listener = new CallbackAdapter(handler, 0);
                    picker.addOnPositiveButtonClickListener(listener);
                    picker.show(childFragmentManager, null);
                    return;
                }
            case 2:
                {
                    ViewPlanFragment fragment = this.fragment;
                    TripTabsBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // Tab 0 books through the tour page; any other tab copies the trip.
                    if (binding.tabs.getSelectedTabPosition() == 0) {
                        Object state = fragment.getTripViewModel().tourResult.getValue();
                        ApiResult.ApiSuccess success;
                        // Any result that is not an ApiSuccess is treated as having no tour, which
                        // leads to the toast.
                        if (state instanceof ApiResult.ApiSuccess) {
                            success = (ApiResult.ApiSuccess) state;
                        } else {
                            success = null;
                        }
                        if (success != null) {
                            FullTour tour = (FullTour) success.data;
                            if (tour != null) {
                                String tourPageUrl = tour.getTourPageUrl();
                                if (tourPageUrl != null) {
                                    Context context = fragment.getContext();
                                    if (context != null) {
                                        NavigationUtilsKt.openUrl(context, tourPageUrl, true);
                                        opened = Unit.INSTANCE;
                                    }
                                }
                            }
                        }
                        // opened stays null if any step failed: no success result, no tour data,
                        // no page URL or no context.
                        if (opened == null) {
                            Toast.makeText(fragment.requireContext(), "Sorry, couldn't proceed to booking", 1).show();
                        }
                    } else {
                        // Copying runs in the fragment's lifecycle scope, so it is cancelled with
                        // that lifecycle.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CopyTripCoroutine(fragment, null));
                    }
                    return;
                }
            case 3:
                {
                    ViewPlanFragment fragment = this.fragment;
                    // With a start date already set, go straight to the calendar; otherwise ask
                    // for one first and let StartDateNavCallback navigate after saving it.
                    if (fragment.getTripViewModel().hasStartDate()) {
                        NavigationUtilsKt.navigateWithAnim(FragmentKt.findNavController(fragment), R.id.nav_all_stops_calendar, null, false, false, null, true, false);
                    } else {
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        StartDateNavCallback callback = new StartDateNavCallback(fragment);
                        DateTime now = new DateTime();
                        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
                        builder.setTheme(R.style.MaterialCalendarTheme);
                        builder.setTitleText("Select start date");
                        // There is no existing date to preselect here, so the picker starts on
                        // now.
                        builder.setSelection(now.getMillis());
                        MaterialDatePicker<Long> picker = builder.build();
                        DateAdapter handler = new DateAdapter(callback);
                        CallbackAdapter listener = new CallbackAdapter(handler, 0);
                        picker.addOnPositiveButtonClickListener(listener);
                        picker.show(childFragmentManager, null);
                    }
                    return;
                }
            case 4:
                {
                    ViewPlanFragment fragment = this.fragment;
                    NavigationUtilsKt.navigateWithAnim(FragmentKt.findNavController(fragment), R.id.nav_share_trip_dialog, null, false, false, null, true, false);
                    return;
                }
            case 5:
                {
                    ViewPlanFragment fragment = this.fragment;
                    FragmentActivity activity = fragment.requireActivity();
                    // Navigation follows immediately; nothing here waits on the permission result.
                    PermissionUtilsKt.requestNotificationPermission(activity);
                    NavigationUtilsKt.navigateWithAnim(FragmentKt.findNavController(fragment), R.id.nav_reminder_dialog, null, false, false, null, true, false);
                    return;
                }
            case 6:
                {
                    ViewPlanFragment fragment = this.fragment;
                    Trip trip = fragment.getTripViewModel().activeTrip.getValue();
                    // Without an active trip, the click does nothing.
                    if (trip != null) {
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext(), 0);
                        // Title, message and positive label all flip on the trip's current active
                        // state; for example, an active trip shows deactivate wording.
                        builder.setTitle(trip.getActive() ? R.string.deactivate_trip : R.string.activate_trip);
                        builder.setMessage(trip.getActive() ? R.string.deactivate_trip_description
                                : R.string.activate_trip_description);
                        // Confirming hands off to ToggleActivationConfirmListener, while cancel
                        // uses the shared dismiss listener.
                        MaterialAlertDialogBuilder withPositive = builder.setPositiveButton(trip.getActive() ? R.string.deactivate : R.string.activate, new ToggleActivationConfirmListener(fragment));
                        withPositive.setNegativeButton(android.R.string.cancel, DismissDialogListener.viewPlanDismiss);
                        withPositive.show();
                    }
                    return;
                }
            default:
                {
                    ViewPlanFragment fragment = this.fragment;
                    NavigationUtilsKt.navigateWithAnim(FragmentKt.findNavController(fragment), R.id.nav_edit_plan_details_fragment, null, false, false, null, true, false);
                    return;
                }
        }
    }

    /**
     * Each button gets its own listener with its own clickAction, all pointing at the same
     * fragment.
     */
    public ViewPlanClickListener(ViewPlanFragment fragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }
}

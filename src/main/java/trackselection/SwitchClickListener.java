package trackselection;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.datepicker.MaterialDatePicker;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.joda.time.DateTime;

import java.util.Date;
import java.util.Objects;


import app.databinding.DropdownFormBinding;
import app.plans.edit.CallbackAdapter;
import app.plans.edit.DateAdapter;
import app.plans.edit.StartDateSelectedLambda;

import kotlin.jvm.internal.Intrinsics;
import app.dashboard.ui.CurrencyChangeListener;
import app.onboarding.OnboardingFeatureFragment;
import app.planlist.PlanListAdapter;
import app.trips.TripReminderCoroutine;
import app.location.utils.NavigationUtilsKt;
import app.location.utils.PermissionUtilsKt;
import app.location.utils.PrefsHelper;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.browse.BrowseActivity;
import uk.co.dalnovan.ui.event.ListOfEventsFragment;
import uk.co.dalnovan.ui.expert.ExpertLandingFragment;
import uk.co.dalnovan.ui.expert.ExpertSubscribedFragment;
import uk.co.dalnovan.ui.flight.list.FlightsListFragment;
import uk.co.dalnovan.ui.flight.product.FlightProductFragment;
import uk.co.dalnovan.ui.map.countrymode.CountryModeDialog;
import uk.co.dalnovan.ui.onboarding.features.OnboardingFragment;
import uk.co.dalnovan.ui.plans.activity.EditActivityFragment;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import uk.co.dalnovan.ui.plans.trip.active.ActiveTripFragment;
import uk.co.dalnovan.ui.plans.trip.active.ActiveTripViewModel;
import uk.co.dalnovan.ui.plans.trip.active.costs.TodaysCostsFragment;
import uk.co.dalnovan.ui.plans.trip.active.replan.ReplanFragment;
import uk.co.dalnovan.ui.plans.trip.details.TripRemindersDialog;
import uk.co.dalnovan.ui.plans.trip.edit.EditPlanFragment;
import uk.co.dalnovan.ui.plans.trip.outlets.MiniOutletFragment;
import uk.co.dalnovan.ui.plans.trip.overview.costs.CostBreakdownFragment;
import uk.co.dalnovan.ui.plans.trip.search.TourListFragment;
import uk.co.dalnovan.ui.plans.trip.sims.SimMiniFragment;
import uk.co.dalnovan.ui.plans.trip.trip.SingleOrMultiDialog;
import uk.co.dalnovan.ui.plans.trip.weather.TripWeatherBreakdownFragment;
import uk.co.dalnovan.ui.profile.ProfileHostFragment;
import uk.co.dalnovan.ui.profile.currency.SelectCurrencyFragment;
import uk.co.dalnovan.ui.sheet.dashboard.DashboardFragment;
import uk.co.dalnovan.ui.sheet.dashboard.GettingStartedFragment;

/**
 * Small helper class to control a bunch of click handlers
 * */
public final class SwitchClickListener implements View.OnClickListener  {

    public final Object target;
    public final int kind;

    /**
     * kind picks the branch in onClick, and target must be the type that branch casts to. A
     * mismatch throws ClassCastException on click. Unknown kinds reach the default branch.
     */
    public SwitchClickListener(Object target, int kind){

        this.kind = kind;
        this.target = target;

    }

    @Override
    public void onClick(View v) {
        switch (kind){
            case 4:
                ((BrowseActivity)target).finish();
                break;
            case 5: {
                // getActivity returns null once the fragment is detached, so each back or finish
                // case checks it first.
                ComponentActivity activity0 = ((ListOfEventsFragment)target).getActivity();

                if (activity0 != null) {
                    activity0.onBackPressed();
                }
                break;
            }
            case 6: {
                Activity activity1 = ((ExpertLandingFragment)target).getActivity();
                if (activity1 != null) {
                    ((Activity) activity1).finish();
                }
                break;
            }
            case 7: {
                Activity activity2 = ((ExpertSubscribedFragment)target).getActivity();
                if (activity2 != null) {
                    activity2.finish();
                }
                break;
            }

            case 8: {
                Activity activity3 = ((FlightsListFragment)target).getActivity();
                if (activity3 != null) {
                    ((Activity) activity3).onBackPressed();
                }
                break;
            }

            case 9: {
                Activity activity4 = ((FlightProductFragment)target).getActivity();
                if (activity4 != null) {
                    activity4.onBackPressed();
                }
                break;
            }

            case 10: ((CountryModeDialog)target).dismiss();
                break;

            case 11: {
                Activity activity5 = ((OnboardingFeatureFragment)target).getActivity();
                if (activity5 != null) {
                    activity5.finish();
                }
                break;
            }

            case 12: {
                Activity activity6 = ((OnboardingFragment)target).getActivity();
                if (activity6 != null) {
                    activity6.finish();
                }
                break;
            }

            case 13: (NavHostFragment.findNavController((EditActivityFragment)target)).navigate(R.id.nav_activity_selection, null, null);
                break;

            case 14: {
                ActiveTripFragment activeTripFragment = (ActiveTripFragment)target;
                // The trip is selected only if one is loaded. Navigation happens either way.
                Trip trip = activeTripFragment.getActiveTripViewModel().trip.getValue();
                if (trip != null) {
                    ((TripViewModel)activeTripFragment.tripViewModel.getValue()).selectTrip(trip, false);
                }
                NavigationUtilsKt.navigateWithAnim(NavHostFragment.findNavController(activeTripFragment), R.id.nav_view_plan_fragment, null, false, false, null, true, false);
                break;
            }

            case 15: NavigationUtilsKt.navigateWithAnim(NavHostFragment.findNavController((TodaysCostsFragment)target), R.id.nav_cost_breakdown_fragment, null, false, true, null, true, false);
                break;

            case 16: {
                ReplanFragment replanFragment = (ReplanFragment)target;
                ActiveTripViewModel viewModel = replanFragment.getActiveTripViewModel();

                Trip trip0 = viewModel.trip.getValue();
                if (trip0 != null) {
                    Stop stop = trip0.getTodaysStop();
                    if (stop != null) {
                        String title = stop.getTitle();
                        if (title != null) {
                            // Today's stop title is stored under "hideReplan". If the trip, stop
                            // or title is null nothing is stored, but the panel is still hidden.
                            PrefsHelper.accessor.putValue(viewModel.preferences, "hideReplan", title);
                        }
                    }
                }
                ViewDataBinding binding = replanFragment.binding;
                if (binding == null) {
                    // A null binding ends the click with an exception, so the code below can
                    // assume it is set.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View root = binding.getRoot();
                // 8 is View.GONE, so the hidden panel also gives up its layout space.
                root.setVisibility(8);
                break;
            }

            case 17: {
                TripRemindersDialog tripRemindersDialog = (TripRemindersDialog)target;
                DropdownFormBinding binding0 = tripRemindersDialog.binding;
                if (binding0 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Empty or non-numeric input leaves the dialog open with nothing saved.
                Editable text = binding0.dropdown.getText();
                if (text != null) {
                    String textCheck = text.toString();
                    if (!(textCheck == null)) {
                        Number numberCheck = StringsKt.toIntOrNull((textCheck));
                        if (numberCheck != null) {
                            int value = numberCheck.intValue();
                            TripViewModel viewModel0 = (TripViewModel)tripRemindersDialog.tripViewModel.getValue();
                            Trip tripCheck = viewModel0.tripRepository.trip.getValue();
                            // A reminder is scheduled only for a loaded trip. The preference,
                            // permission request, toast and dismiss still happen without one.
                            if (tripCheck != null) {
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TripReminderCoroutine(viewModel0, tripCheck, value, null));
                            }
                            PrefsHelper.accessor.putValue(viewModel0.prefs, "activeTripReminderDays", value);
                            FragmentActivity requireActivity = tripRemindersDialog.requireActivity();
                            PermissionUtilsKt.requestNotificationPermission(requireActivity);
                            Toast.makeText(tripRemindersDialog.requireContext(), "Preference saved!", Toast.LENGTH_LONG).show();
                            tripRemindersDialog.dismiss();
                        }
                    }
                }
                break;
            }
            case 18: {
                EditPlanFragment editPlanFragment = (EditPlanFragment)target;
                Object childFragmentManager = editPlanFragment.getChildFragmentManager();

                Date startDateMillis;
                Trip tripObject = editPlanFragment.getTripViewModel().activeTrip.getValue();
                if (tripObject != null) {
                    startDateMillis = tripObject.getStartDate();
                } else {
                    startDateMillis = null;
                }
                StartDateSelectedLambda lambdaObject = (new StartDateSelectedLambda(editPlanFragment));

                DateTime currentDate = new DateTime();
                MaterialDatePicker.Builder<Long> builder0 = MaterialDatePicker.Builder.datePicker();

                builder0.setTheme(R.style.MaterialCalendarTheme);
                builder0.setTitleText("Select start date");
                // The picker's initial value is the trip start in epoch milliseconds. When there
                // is no active trip it is the current time.
                builder0.setSelection(startDateMillis != null ? startDateMillis.getTime() : currentDate.getMillis());
                MaterialDatePicker<Long> output = builder0.build();

                DateAdapter listener = (new DateAdapter(lambdaObject));
                CallbackAdapter callbackAdapter = (new CallbackAdapter(listener, 0));

                output.addOnPositiveButtonClickListener(callbackAdapter);
                output.show((FragmentManager)childFragmentManager, null);
                break;
            }
            case 19: ((PlanListAdapter)target).listener.onActionClick();
                break;

            case 20:
                NavigationUtilsKt.navigateWithAnim(NavHostFragment.findNavController(((MiniOutletFragment)target)), R.id.nav_all_outlets, null, false, true, null, true, false);
                break;

            case 21:
                NavigationUtilsKt.openExpertFeature((CostBreakdownFragment)target, 5);
                break;

            case 22:
                NavHostFragment.findNavController(((TourListFragment)target)).navigateUp();
                break;

            case 23:
                NavigationUtilsKt.navigateWithAnim(NavHostFragment.findNavController(((SimMiniFragment)target)), R.id.nav_sim_breakdown, null, false, true, null, true, false);
                break;

            case 24: ((SingleOrMultiDialog)target).dismiss();
                break;

            case 25:
                NavigationUtilsKt.openExpertFeature((TripWeatherBreakdownFragment)target, 8);
                break;

            case 26: ((ProfileHostFragment)target).handleClick();
                break;

            case 27: ((SelectCurrencyFragment)target).dismiss();
                break;
            case 28: NavigationUtilsKt.sendFeedbackEmail((DashboardFragment)target);
                break;

            default: {
                // Navigation and the result listener both need a parent fragment. Without one, the
                // click does nothing.
                GettingStartedFragment gettingStartedFragment = (GettingStartedFragment)target;
                Fragment parentFragment = gettingStartedFragment.getParentFragment();

                if (parentFragment != null) {
                    (NavHostFragment.findNavController(parentFragment)).navigate(R.id.nav_select_currency_fragment, null, null);
                }

                Fragment parentFragment1 = gettingStartedFragment.getParentFragment();
                if (parentFragment1 != null) {
                    // The result listener is registered after navigation is requested. return and
                    // break end the same way here.
                    FragmentKt.setFragmentResultListener(parentFragment1, "ChangeCurrency", new CurrencyChangeListener(gettingStartedFragment));
                    return;
                }
                break;
            }
        }
    }
}

/*
 * Sends a click to one of several screen actions, chosen by kind, after casting target to the
 * screen type that branch expects. Three kinds close the hosting activity and two open an expert
 * feature with a per-screen number. One hands off to the profile host, and one opens a start-date
 * picker for the plan being edited. Kinds with no case do nothing.
 */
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
import uk.co.dalnovan.ui.expert.ExpertLandingFragment;
import uk.co.dalnovan.ui.expert.ExpertSubscribedFragment;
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
     * mismatch throws ClassCastException on click. The default branch is GettingStartedCurrencyClickListener.
     */
    public SwitchClickListener(Object target, int kind){

        this.kind = kind;
        this.target = target;

    }

    @Override
    public void onClick(View v) {
        switch (kind){
            case 6: {
                // getActivity is null once the fragment is detached, so the click is then ignored
                // rather than crashing.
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

            // Kinds 6, 7 and 12 differ only in the fragment type they cast to; each one finishes
            // the host activity.
            case 12: {
                Activity activity6 = ((OnboardingFragment)target).getActivity();
                if (activity6 != null) {
                    activity6.finish();
                }
                break;
            }

            case 18: {
                EditPlanFragment editPlanFragment = (EditPlanFragment)target;
                // The child manager makes the picker belong to this fragment rather than to the
                // activity.
                Object childFragmentManager = editPlanFragment.getChildFragmentManager();

                Date startDateMillis;
                // With no active trip the start date stays null and the picker falls back to the
                // current time.
                Trip tripObject = editPlanFragment.getTripViewModel().activeTrip.getValue();
                if (tripObject != null) {
                    startDateMillis = tripObject.getStartDate();
                } else {
                    startDateMillis = null;
                }
                // The lambda holds editPlanFragment, so the picker's result goes back to the same
                // fragment that opened it.
                StartDateSelectedLambda lambdaObject = (new StartDateSelectedLambda(editPlanFragment));

                DateTime currentDate = new DateTime();
                MaterialDatePicker.Builder<Long> builder0 = MaterialDatePicker.Builder.datePicker();

                builder0.setTheme(R.style.MaterialCalendarTheme);
                builder0.setTitleText("Select start date");
                // Preselects the saved start date's epoch millis, so reopening the picker shows
                // the earlier choice; with no trip, the current instant is used.
                builder0.setSelection(startDateMillis != null ? startDateMillis.getTime() : currentDate.getMillis());
                MaterialDatePicker<Long> output = builder0.build();

                // The selection reaches StartDateSelectedLambda through two adapters: DateAdapter
                // wraps it, and the picker calls CallbackAdapter with kind 0 on confirm.
                DateAdapter listener = (new DateAdapter(lambdaObject));
                CallbackAdapter callbackAdapter = (new CallbackAdapter(listener, 0));

                // Only the positive button is wired, so cancelling or dismissing the picker runs
                // no callback.
                output.addOnPositiveButtonClickListener(callbackAdapter);
                // A null tag means the picker cannot be found by tag later.
                output.show((FragmentManager)childFragmentManager, null);
                break;
            }
            case 21:
                // Opens the expert feature from the cost breakdown screen; the second argument is
                // 5 here and 8 for the weather screen.
                NavigationUtilsKt.openExpertFeature((CostBreakdownFragment)target, 5);
                break;

            case 25:
                NavigationUtilsKt.openExpertFeature((TripWeatherBreakdownFragment)target, 8);
                break;

            // The profile host decides what the click does.
            case 26: ((ProfileHostFragment)target).handleClick();
                break;
        }
    }
}

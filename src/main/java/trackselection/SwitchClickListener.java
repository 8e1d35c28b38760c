package trackselection;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.g0_2;
import com.google.android.material.datepicker.r_2;
import com.mapbox.maps.plugin.compass.CompassViewImpl;

import java.util.Date;
import java.util.Objects;

import media.PlaybackController;
import media.TrackParameters;

import app.databinding.DropdownFormBinding;
import app.plans.edit.CallbackAdapter;
import app.plans.edit.DateAdapter;
import app.plans.edit.StartDateSelectedLambda;

import datetime.DefaultClock;
import app.util.AppUtils;
import coroutines.CoroutineLauncher;
import app.dashboard.ui.CurrencyChangeListener;
import datetime.TodayTimestamp;
import fragments.FragmentResults;
import lifecycle.ViewModelScopes;
import app.utils.AppHelpers;
import app.onboarding.OnboardingFeatureFragment;
import app.planlist.PlanListAdapter;
import app.trips.TripReminderCoroutine;
import text.StringParsing;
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
            case 0: {
                androidx.media3.ui.c_2.a_2 audioAdapter = (androidx.media3.ui.c_2.a_2)target;
                PlaybackController player = audioAdapter.this$0$.C0;
                // With no player, or without command 29 available, the click does nothing and the
                // popup stays open.
                if (player == null || !player.canRunCommand(29)) {
                    return;
                }

                TrackParameters parameters = audioAdapter.this$0$.C0.getTrackParameters();
                // Clearing type 1 overrides and enabling type 1 returns that type to automatic
                // selection. The settings row text is then set to match.
                audioAdapter.this$0$.C0.setTrackParameters(parameters.toBuilder()
                        .clearOverridesOfType(1)
                        .enableTrackType(1)
                        .build());

                androidx.media3.ui.c_2.g_2 settingsAdapter = audioAdapter.this$0$.A;
                String autoLabel = audioAdapter.this$0$.getResources().getString(R.string.exo_track_selection_auto);
                settingsAdapter.b[1] = autoLabel;
                audioAdapter.this$0$.F.dismiss();
                break;
            }
            case 1: {
                androidx.media3.ui.c_2.f_2 holder = (androidx.media3.ui.c_2.f_2)target;
                androidx.media3.ui.c_2 playerView = holder.this$0;
                // Positions 0 and 1 open the two sub-menus at the same anchor. Any other position,
                // including RecyclerView.NO_POSITION (-1), only dismisses.
                int position = holder.getAdapterPosition();
                if(position == 0){

                    View anchor = playerView.U;
                    // A missing anchor fails here with a NullPointerException before g is called.
                    Objects.requireNonNull(anchor);
                    playerView.g(playerView.B, anchor);

                }else if(position == 1){

                    View anchor = playerView.U;
                    Objects.requireNonNull(anchor);
                    playerView.g(playerView.D, anchor);

                }else{
                    playerView.F.dismiss();
                }
                break;
            }
            case 2: {
                androidx.media3.ui.c_2.i_2 target = (androidx.media3.ui.c_2.i_2)this.target;
                PlaybackController p = target.this$0$.C0;
                if (p == null || !p.canRunCommand(29)) {
                    return;
                }
                TrackParameters parameters = target.this$0$.C0.getTrackParameters();
                // Type 3 overrides are cleared along with ignoring text tracks, so no earlier text
                // override survives.
                target.this$0$.C0.setTrackParameters(parameters.toBuilder()
                        .clearOverridesOfType(3)
                        .ignoreTextTracks()
                        .build());

                target.this$0$.F.dismiss();
                break;
            }
            case 3:
                CompassViewImpl.c((CompassViewImpl)target, v);
            break;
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

            case 10: ((CountryModeDialog)target).x0(false, false);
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

            case 13: (AppHelpers.findNavController((EditActivityFragment)target)).m(R.id.nav_activity_selection, null, null);
                break;

            case 14: {
                ActiveTripFragment activeTripFragment = (ActiveTripFragment)target;
                // The trip is selected only if one is loaded. Navigation happens either way.
                Trip trip = activeTripFragment.getActiveTripViewModel().trip.d();
                if (trip != null) {
                    ((TripViewModel)activeTripFragment.tripViewModel.getValue()).selectTrip(trip, false);
                }
                NavigationUtilsKt.navigateWithAnim(AppHelpers.findNavController(activeTripFragment), R.id.nav_view_plan_fragment, null, false, false, null, false, 126);
                break;
            }

            case 15: NavigationUtilsKt.navigateWithAnim(AppHelpers.findNavController((TodaysCostsFragment)target), R.id.nav_cost_breakdown_fragment, null, false, true, null, false, 118);
                break;

            case 16: {
                ReplanFragment replanFragment = (ReplanFragment)target;
                ActiveTripViewModel viewModel = replanFragment.getActiveTripViewModel();

                Trip trip0 = viewModel.trip.d();
                if (trip0 != null) {
                    Stop stop = trip0.getTodaysStop();
                    if (stop != null) {
                        String title = stop.getTitle();
                        if (title != null) {
                            // Today's stop title is stored under "hideReplan". If the trip, stop
                            // or title is null nothing is stored, but the panel is still hidden.
                            PrefsHelper.accessor.putString(viewModel.preferences, "hideReplan", title);
                        }
                    }
                }
                ViewDataBinding binding = replanFragment.binding;
                if (binding == null) {
                    // A null binding ends the click with an exception, so the code below can
                    // assume it is set.
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                View root = binding.e;
                // 8 is View.GONE, so the hidden panel also gives up its layout space.
                root.setVisibility(8);
                break;
            }

            case 17: {
                TripRemindersDialog tripRemindersDialog = (TripRemindersDialog)target;
                DropdownFormBinding binding0 = tripRemindersDialog.binding;
                if (binding0 == null) {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                // Empty or non-numeric input leaves the dialog open with nothing saved.
                Editable text = binding0.dropdown.getText();
                if (text != null) {
                    String textCheck = text.toString();
                    if (!(textCheck == null)) {
                        Number numberCheck = StringParsing.parseIntOrNull((textCheck));
                        if (numberCheck != null) {
                            int value = numberCheck.intValue();
                            TripViewModel viewModel0 = (TripViewModel)tripRemindersDialog.tripViewModel.getValue();
                            Trip tripCheck = viewModel0.tripRepository.trip.d();
                            // A reminder is scheduled only for a loaded trip. The preference,
                            // permission request, toast and dismiss still happen without one.
                            if (tripCheck != null) {
                                CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel0), null, 0, new TripReminderCoroutine(viewModel0, tripCheck, value, null), 3);
                            }
                            PrefsHelper.accessor.putInt(viewModel0.prefs, "activeTripReminderDays", value);
                            androidx.fragment.app.o requireActivity = tripRemindersDialog.requireActivity();
                            PermissionUtilsKt.requestNotificationPermission(requireActivity);
                            Toast.makeText(tripRemindersDialog.requireContext(), "Preference saved!", Toast.LENGTH_LONG).show();
                            tripRemindersDialog.x0(false, false);
                        }
                    }
                }
                break;
            }
            case 18: {
                EditPlanFragment editPlanFragment = (EditPlanFragment)target;
                Object childFragmentManager = editPlanFragment.getChildFragmentManager();

                Date startDateMillis;
                Trip tripObject = editPlanFragment.getTripViewModel().activeTrip.d();
                if (tripObject != null) {
                    startDateMillis = tripObject.getStartDate();
                } else {
                    startDateMillis = null;
                }
                StartDateSelectedLambda lambdaObject = (new StartDateSelectedLambda(editPlanFragment));

                TodayTimestamp currentDate = new DefaultClock();
                g0_2 builder = new g0_2();
                r_2.d_2 builder0 = new r_2.d_2(builder);

                builder0.b = R.style.MaterialCalendarTheme;
                builder0.e = "Select start date";
                builder0.d = 0;
                // The picker's initial value is the trip start in epoch milliseconds. When there
                // is no active trip it is the current time.
                builder0.f = startDateMillis != null ? startDateMillis.getTime() : currentDate.millis;
                Object output = builder0.a();

                DateAdapter listener = (new DateAdapter(lambdaObject));
                CallbackAdapter callbackAdapter = (new CallbackAdapter(listener, 0));

                ((r_2)output).L.add(callbackAdapter);
                ((r_2)output).B0((FragmentManager)childFragmentManager, null);
                break;
            }
            case 19: ((PlanListAdapter)target).listener.onActionClick();
                break;

            case 20:
                NavigationUtilsKt.navigateWithAnim(AppHelpers.findNavController(((MiniOutletFragment)target)), R.id.nav_all_outlets, null, false, true, null, false, 118);
                break;

            case 21:
                NavigationUtilsKt.openExpertFeature((CostBreakdownFragment)target, 5);
                break;

            case 22:
                AppHelpers.findNavController(((TourListFragment)target)).o();
                break;

            case 23:
                NavigationUtilsKt.navigateWithAnim(AppHelpers.findNavController(((SimMiniFragment)target)), R.id.nav_sim_breakdown, null, false, true, null, false, 118);
                break;

            case 24: ((SingleOrMultiDialog)target).x0(false, false);
                break;

            case 25:
                NavigationUtilsKt.openExpertFeature((TripWeatherBreakdownFragment)target, 8);
                break;

            case 26: ((ProfileHostFragment)target).handleClick();
                break;

            case 27: ((SelectCurrencyFragment)target).x0(false, false);
                break;
            case 28: NavigationUtilsKt.sendFeedbackEmail((DashboardFragment)target);
                break;

            default: {
                // Navigation and the result listener both need a parent fragment. Without one, the
                // click does nothing.
                GettingStartedFragment gettingStartedFragment = (GettingStartedFragment)target;
                Fragment parentFragment = gettingStartedFragment.getParentFragment();

                if (parentFragment != null) {
                    (AppHelpers.findNavController(parentFragment)).m(R.id.nav_select_currency_fragment, null, null);
                }

                Fragment parentFragment1 = gettingStartedFragment.getParentFragment();
                if (parentFragment1 != null) {
                    // The result listener is registered after navigation is requested. return and
                    // break end the same way here.
                    FragmentResults.setResultListener(parentFragment1, "ChangeCurrency", new CurrencyChangeListener(gettingStartedFragment));
                    return;
                }
                break;
            }
        }
    }
}

/*
 * Shows a bar offering to replan the active trip when the current location is far from today's
 * stop, and refreshes the plan when a stop edit is confirmed. The map, active trip, trip and stop
 * view models all come from the host activity's store through the provider classes, so they are
 * shared with the activity. onCreateView inflates the layout and keeps the binding. onViewCreated
 * then hides the bar and observes the active trip, and for each non-null trip it recomputes the
 * title, visibility and button listeners. When nested, it also listens on the parent fragment for
 * edit results.
 */
package uk.co.dalnovan.ui.plans.trip.active.replan;
import androidx.fragment.app.FragmentKt;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import android.location.Address;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.adapters.ClickDispatcher;
import app.databinding.ButtonBarBinding;
import app.location.utils.LocationUtilsKt;


import com.google.android.gms.maps.model.LatLng;

import trackselection.ReplanDismissClickListener;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.map.LocationAddress;
import uk.co.dalnovan.model.path.PathKt;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import uk.co.dalnovan.ui.plans.trip.active.ActiveTripViewModel;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;

public final class ReplanFragment extends Fragment {
    /**
     * Each delegate creates or fetches its view model from the activity's store, extras and
     * factory on the first getValue, so the instances are shared with the host activity.
     */
    public final ViewModelLazy mapViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapViewModel.class), new MapActivityStoreProvider(this), new MapActivityExtrasProvider(this), new MapActivityFactoryProvider(this));
    public final ViewModelLazy activeTripViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ActiveTripViewModel.class), new ActivityStoreProvider(this), new ActivityExtrasProvider(this), new ActivityFactoryProvider(this));
    public final ViewModelLazy tripViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TripViewModel.class), new TripActivityStoreProvider(this), new TripActivityExtrasProvider(this), new TripActivityFactoryProvider(this));
    public final ViewModelLazy stopViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StopViewModel.class), new StopActivityStoreProvider(this), new StopActivityExtrasProvider(this), new StopActivityFactoryProvider(this));

    /**
     * Set in onCreateView, and every later read checks it and throws
     * UninitializedPropertyAccessException when unset, so it must not be read before the view is
     * created.
     */
    public ButtonBarBinding binding;

    /**
     * The first call resolves the lazy, which needs the fragment attached to an activity.
     */
    public final ActiveTripViewModel getActiveTripViewModel() {
        return (ActiveTripViewModel) this.activeTripViewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        ButtonBarBinding buttonBarBindingInflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_replan, container, false, null);
        Intrinsics.checkNotNullExpressionValue(buttonBarBindingInflate, "it");
        this.binding = buttonBarBindingInflate;
        // With the view lifecycle owner, data-bound LiveData stops updating once the view is
        // destroyed, even while the fragment instance lives on.
        buttonBarBindingInflate.setLifecycleOwner(getViewLifecycleOwner());
        View root = buttonBarBindingInflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai…cycleOwner\n        }.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ButtonBarBinding buttonBarBinding = this.binding;
        if (buttonBarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View root = buttonBarBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The bar starts hidden so it never shows before the first trip decision.
        root.setVisibility(View.GONE);
        LiveData liveData = getActiveTripViewModel().trip;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        // Recomputes the bar for each non-null trip in a fixed order: whether replanning is
        // allowed, then the distance and accuracy checks, then the title, visibility and
        // listeners. A null trip leaves the bar as it was.
        final class OnTripChanged extends Lambda implements Function1 {
            OnTripChanged() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Trip trip = (Trip) obj;
                if (trip != null) {
                    ReplanFragment fragment = ReplanFragment.this;
                    ButtonBarBinding currentBinding = fragment.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View bindingRoot = currentBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(bindingRoot, "binding.root");
                    ActiveTripViewModel model = fragment.getActiveTripViewModel();

                    // Not offered on transit days, without a location, or when hidden for today's stop
                    boolean replanAllowed = false;
                    if (!trip.isTransitDay() && model.location.getValue() != null) {
                        // A stored title equal to today's stop title suppresses the offer. With no
                        // stop today, the comparison is against null, so the check passes here and
                        // the null-stop check below hides the bar instead.
                        String hiddenStopTitle = model.preferences.getString("hideReplan", "");
                        Stop todaysStop = trip.getTodaysStop();
                        replanAllowed = !Intrinsics.areEqual(hiddenStopTitle, todaysStop != null ? todaysStop.getTitle() : null);
                    }

                    // Offered when more than 25 km from today's stop with a fix better than 5 km
                    boolean showReplan = false;
                    if (replanAllowed) {
                        Stop todaysStop = trip.getTodaysStop();
                        if (todaysStop != null) {
                            LatLng latLng = todaysStop.getLatLng();
                            Object location = model.location.getValue();
                            Intrinsics.checkNotNull(location);
                            // Example: a stop 30,000 m away with accuracy 120 shows the bar, while
                            // 20,000 m away, or accuracy 6,000, keeps it hidden.
                            if (PathKt.distanceDiff(latLng, ((LocationAddress) location).getLatLng()) > 25000.0F) {
                                Object accuracyLocation = model.location.getValue();
                                Intrinsics.checkNotNull(accuracyLocation);
                                showReplan = ((LocationAddress) accuracyLocation).getLocation().getAccuracy() < 5000.0F;
                            }
                        }
                    }

                    if (showReplan) {
                        LocationAddress locationAddress = (LocationAddress) fragment.getActiveTripViewModel().location.getValue();
                        Address address;
                        String currentPlace;
                        // Without a resolved address, the title falls back to the string that
                        // names only the stop's city.
                        if (locationAddress != null && (address = locationAddress.getAddress()) != null) {
                            currentPlace = LocationUtilsKt.getShortAddress(address);
                        } else {
                            currentPlace = null;
                        }
                        Stop todaysStop = trip.getTodaysStop();
                        String cityName = todaysStop != null ? todaysStop.getCityName() : null;
                        ButtonBarBinding textBinding = fragment.binding;
                        if (textBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textBinding.titleText.setText(currentPlace != null
                                ? fragment.getString(R.string.replan_both_locations, cityName, currentPlace)
                                : fragment.getString(R.string.replan_target_location, cityName));
                    }
                    // 0 and 8 are View.VISIBLE and View.GONE, and the title is set only when
                    // shown, so a hidden bar keeps its last text.
                    bindingRoot.setVisibility(showReplan ? 0 : 8);
                    ButtonBarBinding replanBinding = fragment.binding;
                    if (replanBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Listeners are rebound on every non-null trip, even while the bar is hidden,
                    // so the replan click always gets the latest trip object.
                    replanBinding.secondaryButton.setOnClickListener(new app.adapters.ReplanClickListener(fragment, trip));
                    ButtonBarBinding dismissBinding = fragment.binding;
                    if (dismissBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dismissBinding.primaryButton.setOnClickListener(new ReplanDismissClickListener(fragment));
                }
                return Unit.INSTANCE;
            }
        }

        final Function1 function1 = new OnTripChanged();
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view does not stack duplicate observers.
        liveData.observe(viewLifecycleOwner, new FunctionObserver(function1));
        Fragment parentFragment = getParentFragment();
        // The edit-result listener is registered only when this fragment is nested in a parent, so
        // a top-level instance receives no edit results.
        if (parentFragment != null) {
            final class OnEditStopResult extends Lambda implements Function2 {
                OnEditStopResult() {
                    super(2);
                }

                @Override
                public final Object invoke(Object key, Object result) {
                    String requestKey = (String) key;
                    Bundle bundle = (Bundle) result;
                    Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(bundle, "bundle");
                    Log.d("devD", "replan: " + bundle);
                    // Only a result whose confirmedChanges flag is true refreshes the plan, and a
                    // missing flag reads as false.
                    if (bundle.getBoolean("confirmedChanges")) {
                        ReplanFragment fragment = ReplanFragment.this;
                        TripViewModel tripViewModel = (TripViewModel) fragment.tripViewModel$delegate.getValue();
                        // Sends the trip view model's current active trip value back through
                        // updatePlan.
                        tripViewModel.updatePlan(tripViewModel.activeTrip.getValue());
                    }
                    return Unit.INSTANCE;
                }
            }
            // Registers on the parent's parent fragment manager, with the parent as lifecycle
            // owner, so results arrive while the parent is at least started. Registering the same
            // key again replaces the earlier listener.
            FragmentKt.setFragmentResultListener(parentFragment, "editStopReq", new OnEditStopResult());
        }
    }
}

/*
 * Shows the active trip's summary. The binding is tied to the trip view model, the next stops of
 * the active trip fill one list, and the tour's images fill the other. Taps navigate to the stops
 * list, the plan editor or a stop's detail. The map, trip and stop view models are scoped to the
 * host activity through the provider lambdas, so they are shared with other screens of that
 * activity. The fragment also acts as the stop list's listener and keeps the list read-only.
 */
package app.trip;
import app.location.utils.NavigationUtilsKt;
import androidx.navigation.fragment.FragmentKt;
import androidx.databinding.DataBindingUtil;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.core.os.BundleKt;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import java.util.Date;

public final class TripViewFragment extends androidx.fragment.app.Fragment implements uk.co.dalnovan.ui.plans.trip.edit.StopListAdapter.StopListListener {
    /**
     * Set in onCreateView and read by the observers and listeners; every reader null-checks it and
     * throws if it is missing.
     */
    public app.databinding.TripSummaryBinding binding;
    public final Lazy mapViewModel;
    public final Lazy stopViewModel;
    public final Lazy tripViewModel;

    public TripViewFragment() {
        // Each lazy resolves on first access, which must come after attach because the providers
        // call requireActivity.
        this.mapViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(uk.co.dalnovan.ui.map.MapViewModel.class), new app.trip.MapViewStoreProvider(this), new app.trip.MapCreationExtrasProvider(this), new app.trip.MapFactoryProvider(this));
        this.tripViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(uk.co.dalnovan.ui.plans.trip.TripViewModel.class), new app.trip.TripStoreProvider(this), new app.trip.TripCreationExtrasProvider(this), new app.trip.TripFactoryProvider(this));
        this.stopViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(uk.co.dalnovan.ui.plans.trip.stop.StopViewModel.class), new app.trip.StopStoreProvider(this), new app.trip.StopCreationExtrasProvider(this), new app.trip.StopFactoryProvider(this));
    }

    public final uk.co.dalnovan.ui.plans.trip.TripViewModel getTripViewModel() {
        return (uk.co.dalnovan.ui.plans.trip.TripViewModel) this.tripViewModel.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        app.databinding.TripSummaryBinding tripSummaryBinding = (app.databinding.TripSummaryBinding) androidx.databinding.DataBindingUtil.inflate(inflater, uk.co.dalnovan.R.layout.fragment_view_trip, container, false, null);
        this.binding = tripSummaryBinding;
        Intrinsics.checkNotNull(tripSummaryBinding);
        // The binding gets the trip view model and the view lifecycle owner, so its LiveData
        // expressions update only while the view is alive.
        tripSummaryBinding.setViewModel(getTripViewModel());
        app.databinding.TripSummaryBinding tripSummaryBinding2 = this.binding;
        Intrinsics.checkNotNull(tripSummaryBinding2);
        tripSummaryBinding2.setLifecycleOwner(getViewLifecycleOwner());
        android.view.View root = tripSummaryBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai…cycleOwner\n        }.root");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Shows the next few stops of the active trip
        final class ActiveTripCallback extends Lambda implements Function1 {
            ActiveTripCallback() {
                super(1);
            }

            @Override // Function1
            public final java.lang.Object invoke(java.lang.Object o) {
                uk.co.dalnovan.model.plan.Trip trip = (uk.co.dalnovan.model.plan.Trip) o;
                // A null trip leaves the previous list in place.
                if (trip != null) {
                    app.trip.TripViewFragment fragment = app.trip.TripViewFragment.this;
                    app.databinding.TripSummaryBinding tripSummaryBinding = fragment.binding;
                    Intrinsics.checkNotNull(tripSummaryBinding);
                    // Only the first three remaining stops are listed: five stops left show three,
                    // and two show two. The current stop's arrival date is passed along.
                    tripSummaryBinding.secondRecycler.setAdapter(new uk.co.dalnovan.ui.plans.trip.edit.StopListAdapter(CollectionsKt.toMutableList(CollectionsKt.take(trip.getStopsLeft(), 3)), trip.getCurrentStopArrivalDate(), fragment, trip.getCompletedPoint(), trip.getCompletedPoint()));
                }
                return Unit.INSTANCE;
            }
        }
        // Observing with the view lifecycle owner stops updates when the view is destroyed and
        // subscribes again for a new view.
        getTripViewModel().activeTrip.observe(getViewLifecycleOwner(), new app.trip.FunctionObserver(new ActiveTripCallback()));
        app.databinding.TripSummaryBinding tripSummaryBinding = this.binding;
        Intrinsics.checkNotNull(tripSummaryBinding);
        // Action code 0 on the action button opens the all-stops screen; code 1 on the title opens
        // the plan editor.
        tripSummaryBinding.actionButton.setOnClickListener(new app.trip.TripActionClickListener(this, 0));
        app.databinding.TripSummaryBinding tripSummaryBinding2 = this.binding;
        Intrinsics.checkNotNull(tripSummaryBinding2);
        tripSummaryBinding2.titleView.setOnClickListener(new app.trip.TripActionClickListener(this, 1));
        app.databinding.TripSummaryBinding tripSummaryBinding3 = this.binding;
        Intrinsics.checkNotNull(tripSummaryBinding3);
        // Starts false and stays false until a tour result with images arrives through the
        // observer below.
        tripSummaryBinding3.setSelectedFlag(Boolean.FALSE);
        getTripViewModel().tourResult.observe(getViewLifecycleOwner(), new app.trip.FunctionObserver(new app.trip.TripImagesCallback(this)));
        app.location.utils.NavigationUtilsKt.showTutorialOnce(this, "TutorialViewTrip", "Viewing trips");
    }

    @Override // uk.co.dalnovan.ui.plans.trip.edit.StopListAdapter.StopListListener
    public final boolean isEditable() {
        return false;
    }

    @Override // uk.co.dalnovan.ui.plans.trip.edit.StopListAdapter.StopListListener
    public final void onStopClicked(uk.co.dalnovan.model.plan.Stop stop, int residenceTime, Date estimatedArrivalDate) {
        uk.co.dalnovan.model.plan.Stop next;
        // The result of getStopPrior is stored as next; it is null when there is no active trip.
        uk.co.dalnovan.model.plan.Trip tripD = getTripViewModel().activeTrip.getValue();
        if (tripD != null) {
            next = tripD.getStopPrior(stop);
        } else {
            next = null;
        }
        ((uk.co.dalnovan.ui.plans.trip.stop.StopViewModel) this.stopViewModel.getValue()).setSelectedStop(stop, estimatedArrivalDate, residenceTime, next);
        // The selection goes into the activity-scoped stop view model rather than into navigation
        // arguments, which are null here.
        NavigationUtilsKt.navigateWithAnim(FragmentKt.findNavController(this), uk.co.dalnovan.R.id.nav_view_stop_fragment, null, false, true, null, true, false);
        // Logs an event whose method value is trip_overview after navigation starts.
        viewgroup.CoroutineScopeKt.logEvent(12, BundleKt.bundleOf(new Pair("method", "trip_overview")));
    }

    @Override // uk.co.dalnovan.ui.plans.trip.edit.StopListAdapter.StopListListener
    public final boolean requiresVisa(java.lang.String str) {
        // Delegates the visa check for the given string to the activity-scoped map view model.
        return ((uk.co.dalnovan.ui.map.MapViewModel) this.mapViewModel.getValue()).hasVisaRequired(str);
    }

    @Override // uk.co.dalnovan.ui.plans.trip.edit.StopListAdapter.StopListListener
    public final void onStopsChanged(java.util.List<uk.co.dalnovan.model.plan.Stop> list) {
        Intrinsics.checkNotNullParameter(list, "stops");
    }
}

/*
 * Lists every stop of the active trip and turns a tap on one stop into the stop detail view. Three
 * activity-scoped view models are shared with other screens: TripViewModel supplies the active
 * trip, StopViewModel receives the chosen stop, and MapViewModel takes the marker and toolbar menu
 * and answers visa questions. onCreateView inflates the layout and builds the binding.
 * onViewCreated observes the active trip, rebuilding the list adapter and scrolling to the
 * completed stop. onStopClicked runs through the StopListListener handed to that adapter; it
 * records the selection, places a marker, navigates and logs an event.
 */
package uk.co.dalnovan.ui.plans.trip.stop;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import androidx.navigation.fragment.FragmentKt;
import kotlin.jvm.functions.Function1;
import androidx.core.os.BundleKt;
import kotlin.NotImplementedError;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContainerHolder;

import java.util.Date;
import java.util.List;

import app.location.utils.NavigationUtilsKt;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.map.MapMarker;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import uk.co.dalnovan.ui.plans.trip.edit.StopListAdapter;

import viewgroup.CoroutineScopeKt;
public final class AllStopsFragment extends Fragment implements StopListAdapter.StopListListener {
    /**
     * Each of the three delegates resolves against the activity's store, extras and factory, so
     * the instance is the one the activity shares; first getValue needs the fragment attached.
     */
    public final ViewModelLazy mapViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass( MapViewModel.class ),
            new AllStopsMapViewModelStoreProducer( this ),
            new AllStopsMapCreationExtrasProducer( this ),
            new AllStopsMapViewModelFactoryProducer( this )
    );
    /**
     * Source of the active trip, observed in onViewCreated and read again on every stop tap.
     */
    public final ViewModelLazy tripViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass( TripViewModel.class ),
            new AllStopsTripViewModelStoreProducer( this ),
            new AllStopsTripCreationExtrasProducer( this ),
            new AllStopsTripViewModelFactoryProducer( this )
    );
    /**
     * Written on each tap with the stop, its arrival, its index and the stop before it.
     */
    public final ViewModelLazy stopViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass( StopViewModel.class ),
            new AllStopsStopViewModelStoreProducer( this ),
            new AllStopsStopCreationExtrasProducer( this ),
            new AllStopsStopViewModelFactoryProducer( this )
    );
    /**
     * Set in onCreateView; every later use checks it and throws an uninitialized-property error
     * while it is still null.
     */
    public ContainerHolder binding;

    @Override
    public final void onStopClicked( Stop stop,  int index,  Date arrival) {
        // If there is no active trip, prev stays null and the stop is selected with no prior stop.
        Trip trip = ((TripViewModel) this.tripViewModel$delegate.getValue()).activeTrip.getValue();
        Stop prev = null;
        if (trip != null)
            prev = trip.getStopPrior(index);
        ((StopViewModel) this.stopViewModel$delegate.getValue()).setSelectedStop(stop, arrival, index, prev);
        // The marker path is one list holding one list that contains only this stop's location;
        // the other arguments are the defaults the call left out (mask 5114).
        this.getMapViewModel().setMarker(
                new MapMarker(
                        CollectionsKt.listOf(
                                CollectionsKt.listOf(stop.getLatLng())),
                                false,
                                Float.valueOf(10.0F),
                                true,
                                true,
                                false,
                                null,
                                null,
                                null,
                                false,
                                true,
                                false,
                                null
                        )
        );
        // Navigation comes after the selection and the marker are stored in the shared view
        // models, so both are already set when the stop view opens.
        NavigationUtilsKt.navigateWithAnim(FragmentKt.findNavController(this), R.id.nav_view_stop_fragment, null, false, true, null, true, false);
        // Records the tap as an event tagged with method all_stops.
        CoroutineScopeKt.logEvent(12, BundleKt.bundleOf(new Pair<>("method", "all_stops")));
    }

    @Override
    public final View onCreateView( LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View rootView = inflater.inflate(R.layout.fragment_all_stops, container, false);

        // If the recycler ID is missing, this fails at once with the resource name in the message
        // instead of leaving a null binding for later.
        RecyclerView stopsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.stops_recycler);
        if (stopsRecycler == null) {
            String id = rootView.getResources().getResourceName( R.id.stops_recycler );
            throw new NullPointerException( "Missing required view with ID: ".concat( id ) );
        } else {
            // The holder wraps the root frame and the recycler, and its container is the view this
            // method returns.
            this.binding = new ContainerHolder(( FrameLayout ) rootView, stopsRecycler, 1);
            FrameLayout layout = this.binding.getContainer();
            Intrinsics.checkNotNullExpressionValue(layout, "inflate(inflater, contai…lso { binding = it }.root");
            return layout;
        }
    }

    @Override
    public final void onViewCreated( View view,  Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LiveData activeTrip = ((TripViewModel) this.tripViewModel$delegate.getValue()).activeTrip;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();

        // Runs on each active-trip value while the view lifecycle is at least started; a null trip
        // leaves the current list untouched.
        final class AllStopsTripCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke( Object p1 ) {
                Trip trip = (Trip) p1;
                if (trip != null) {
                    // Setup Recycler
                    AllStopsFragment target = AllStopsFragment.this;
                    ContainerHolder binding;
                    binding = target.binding;

                    if ( binding == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    } else {
                        // A new adapter is built on every trip value from its stops, start date
                        // and completed point, with this fragment as listener, so each update
                        // replaces the whole list.
                        binding.recycler.setAdapter(
                                new StopListAdapter(
                                        trip.getStops(),
                                        trip.getStartDate(),
                                        target,
                                        trip.getCompletedPoint(), 16) );
                    }

                    target = AllStopsFragment.this;
                    // Scroll recycler to the completed stop
                    Number completedPoint = trip.getCompletedPoint();
                    // Scrolls only when a completed point exists, for example a completed point of
                    // 3 scrolls to adapter position 3. Without a layout manager nothing scrolls.
                    if ( completedPoint != null ) {
                        int stopIndex = completedPoint.intValue();
                        binding = target.binding;

                        if ( binding == null ) {
                            Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                            throw null;
                        } else {
                            RecyclerView.LayoutManager layoutManager = binding.recycler.getLayoutManager();
                            if (layoutManager != null) {
                                layoutManager.scrollToPosition( stopIndex );
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            AllStopsTripCallback() {
                super(1);
            }
        }

        // Bound to the view lifecycle, so a recreated view registers a fresh callback and the old
        // one is dropped when its view is destroyed.
        activeTrip.observe( viewLifecycleOwner, new ObserverFunctionAdapter( new AllStopsTripCallback() ) );
        // Sets the map toolbar to the stops-list menu each time this view is created.
        this.getMapViewModel().setToolbarMenu(R.menu.menu_stops_list);
    }

    @Override
    public final void onStopsChanged(List<Stop> stops) {
        Intrinsics.checkNotNullParameter(stops, "stops");
        throw new NotImplementedError(
                "An operation is not implemented: Not yet implemented");
    }

    @Override
    public final boolean requiresVisa( String countryCode) {
        // The visa answer for the country code is taken from the shared MapViewModel.
        return this.getMapViewModel().hasVisaRequired(countryCode);
    }

    @Override
    public final boolean isEditable() {
        // The adapter is always told that this list cannot be edited.
        return false;
    }

    /**
     * The first call creates or looks up the view model; later calls return the same cached
     * instance.
     */
    public final MapViewModel getMapViewModel() {
        ViewModelLazy delegate = mapViewModel$delegate;
        return (MapViewModel) (delegate.getValue());
    }

}

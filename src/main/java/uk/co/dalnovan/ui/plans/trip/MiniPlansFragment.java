/*
 * Shows at most two of the user's trips and opens the one tapped. The trip, stop and map view
 * models come from the host activity's ViewModelStore through the provider classes, so this
 * fragment works on the same instances as the activity and any fragment scoped to it. onCreateView
 * inflates the binding, which onViewCreated then wires to click listeners, the adapter and an
 * observer of the trips LiveData. An item click looks the trip up again in that LiveData, selects
 * it, navigates and logs an event.
 */
package uk.co.dalnovan.ui.plans.trip;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.databinding.DataBindingUtil;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.FragmentKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.TripBaseBinding;

import java.util.ArrayList;
import java.util.List;

import lists.InfoListAdapter;
import lists.TravelStyleItem;

import app.location.utils.NavigationUtilsKt;

import app.trips.CreateTripViewCoroutine;
import app.trips.MiniPlansClickListener;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;

import viewgroup.CoroutineScopeKt;
public final class MiniPlansFragment extends Fragment
{
    public static final int DEFAULT_INDEX = 0;
    public TripBaseBinding binding;

    /**
     * Items carry only an id string, so a click resolves the full Trip by matching it against the
     * current trips LiveData value; a null value or no match makes the click do nothing.
     */
    public final InfoListAdapter tripsAdapter = new InfoListAdapter(new ArrayList(), new Function1<TravelStyleItem, Unit>()
    {
        @Override public final Unit invoke(TravelStyleItem info)
        {
            List<Trip> trips = (List) MiniPlansFragment.this.getTripViewModel().tripsLiveData.getValue();
            Trip selectedTrip = null;
            if (trips != null)
            {
                // Find the trip whose id matches the clicked item
                for (Trip trip : trips)
                    if (Intrinsics.areEqual(String.valueOf(trip.getId()), info.id))
                    {
                        selectedTrip = trip;
                        break;
                    }
            }
            if (selectedTrip != null)
            {
                // Selection is done before navigating, so the shared TripViewModel already holds
                // this trip when the destination is opened.
                MiniPlansFragment.this.getTripViewModel().selectTrip(selectedTrip, false);
                // A single-city trip also selects its last stop; its stop list must not be empty
                // here, because last throws NoSuchElementException on an empty list.
                if (selectedTrip.isSingleCityTrip())
                    ((StopViewModel)MiniPlansFragment.this.stopViewModel.getValue()).setSelectedStopById(selectedTrip, CollectionsKt.last(selectedTrip.getStops()).getId());
                // Single-city trips go to the stop screen, all others to the plan screen.
                NavigationUtilsKt.navigateWithAnim(FragmentKt.findNavController((Fragment) MiniPlansFragment.this), selectedTrip.isSingleCityTrip() ? R.id.nav_view_stop_fragment : R.id.nav_view_plan_fragment, null, false, false, null, true, false);
                String name = selectedTrip.getTitle();
                Pair[] params = new Pair[]
                {
                    new Pair<String, String>("name", name),
                    new Pair<String, String>("type", "user_created"),
                    new Pair<String, String>("method", "mini_plans")
                };
                // The event is logged only once a trip has been found; it records the trip title
                // plus the fixed type and method strings.
                CoroutineScopeKt.logEvent(10, BundleKt.bundleOf(params));
            }
            return Unit.INSTANCE;
        }
    });

    /**
     * Scoped to the activity's store through the Activity providers; the instance is created on
     * the first getValue call, not when the field is set.
     */
    public final ViewModelLazy mapViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy((Fragment) this, Reflection.getOrCreateKotlinClass(MapViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityViewModelCreationExtrasProvider(this), new ActivityViewModelFactoryProvider(this));
    public final ViewModelLazy tripViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy((Fragment) this, Reflection.getOrCreateKotlinClass(TripViewModel.class), new TripViewModelStoreProvider(this), new TripViewModelCreationExtrasProvider(this), new TripViewModelFactoryProvider(this));
    public final ViewModelLazy stopViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy((Fragment) this, Reflection.getOrCreateKotlinClass(StopViewModel.class), new StopViewModelStoreProvider(this), new StopViewModelCreationExtrasProvider(this), new StopViewModelFactoryProvider(this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = (TripBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mini_plans, container, false, null);
        binding.setViewModel(getTripViewModel());
        // Using the view lifecycle lets bound LiveData update the layout only while this view
        // exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        View view = binding.getRoot();
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // binding was set in onCreateView, which the framework runs before this method.
        binding.container.setOnClickListener(new MiniPlansClickListener(this, 0));
        binding.createButton.setOnClickListener(new MiniPlansClickListener(this, 1));
        binding.expandableList.setAdapter(tripsAdapter);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not stack observers.
        getTripViewModel().tripsLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(new Function1<List<Trip>, Unit>() {
            @Override public final Unit invoke(List<Trip> trips)
            {
                // Only the first two trips are shown: with five trips, items holds the first two;
                // the 10 below is only a capacity fallback for input that is not a collection.
                Iterable<Trip> shownTrips = CollectionsKt.take(trips, 2);
                ArrayList<TravelStyleItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shownTrips, 10));
                for (Trip trip : shownTrips)
                    items.add(trip.toInfo());
                // The list is submitted before the empty check, so an empty trips list clears the
                // adapter; each empty emission then launches a new CreateTripViewCoroutine.
                tripsAdapter.submitList(items);
                // Runs on the fragment's lifecycle scope when there are no trips
                if (trips.isEmpty())
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(MiniPlansFragment.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateTripViewCoroutine(MiniPlansFragment.this, null));
                return Unit.INSTANCE;
            }
        }));
        binding.actionButton.setOnClickListener(new MiniPlansClickListener(this, 2));
    }

    /**
     * Returns the activity-scoped TripViewModel, creating it through the trip providers on the
     * first call and reusing it afterwards.
     */
    public final TripViewModel getTripViewModel()
    {
        return (TripViewModel) tripViewModel.getValue();
    }
}

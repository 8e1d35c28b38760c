/*
 * Shows the active trip screen: it binds the active-trip and map view models into an inflated
 * data-binding layout, then watches the current trip and prepares the map once the view exists.
 * Every view model here is created through a ViewModelLazy whose store, factory and creation
 * extras all come from the host activity, so these instances belong to the activity rather than to
 * the fragment. onCreateView must run before onViewCreated, because the latter reads the binding
 * that the former stores.
 */
package uk.co.dalnovan.ui.plans.trip.active;

import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.MapActiveTripBinding;

import app.trip2.BaseHiltFragment;
import app.trip2.TripFragmentLoadedHandler;


import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;
import uk.co.dalnovan.ui.plans.trip.stop.tips.TipsViewModel;
import uk.co.dalnovan.ui.sheet.events.EventsViewModel;
import uk.co.dalnovan.ui.sheet.thingstodo.ThingsToDoViewModel;

public final class ActiveTripFragment extends BaseHiltFragment {

    public static final int defaultPosition;

    static {
        defaultPosition = 0;
    }

    /**
     * Set in onCreateView and read in onViewCreated; it is null before the view is created.
     */
    public MapActiveTripBinding binding;

    /**
     * Activity-scoped: the store provider returns the activity's ViewModelStore, so another
     * fragment of the same activity that requests MapViewModel the same way gets this same
     * instance.
     */
    public final ViewModelLazy mapViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(MapViewModel.class), new MapViewModelStoreProvider(this),
            new MapCreationExtrasProvider(this), new MapFactoryProvider(this));

    public final ViewModelLazy activeTripViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ActiveTripViewModel.class), new ActiveTripViewModelStoreProvider(this),
            new ActiveTripCreationExtrasProvider(this), new ActiveTripFactoryProvider(this));

    public final ViewModelLazy stopViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(StopViewModel.class), new StopViewModelStoreProvider(this),
            new StopCreationExtrasProvider(this), new StopFactoryProvider(this));

    public final ViewModelLazy thingsToDoViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ThingsToDoViewModel.class), new ThingsToDoViewModelStoreProvider(this),
            new ThingsToDoCreationExtrasProvider(this), new ThingsToDoFactoryProvider(this));

    public final ViewModelLazy tipsViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(TipsViewModel.class), new TipsViewModelStoreProvider(this),
            new TipsCreationExtrasProvider(this), new TipsFactoryProvider(this));

    public final ViewModelLazy tripViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(TripViewModel.class), new TripViewModelStoreProvider(this),
            new TripCreationExtrasProvider(this), new TripFactoryProvider(this));

    public final ViewModelLazy eventsViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(EventsViewModel.class), new EventsViewModelStoreProvider(this),
            new EventsCreationExtrasProvider(this), new EventsFactoryProvider(this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        MapActiveTripBinding it = DataBindingUtil.inflate(inflater, R.layout.fragment_active_plan, container, false);
        binding = it;
        it.setActiveTripViewModel(getActiveTripViewModel());
        it.setMapViewModel(getMapViewModel());
        // Without a lifecycle owner the binding would not observe the LiveData values used in the
        // layout.
        it.setLifecycleOwner(getViewLifecycleOwner());
        return it.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LiveData trip = getActiveTripViewModel().trip;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        TripFragmentLoadedHandler onTripLoaded = new TripFragmentLoadedHandler(this);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not leave an extra observer behind.
        trip.observe(viewLifecycleOwner, new LiveDataObserver(onTripLoaded));
        getMapViewModel().setMarker(null);
        getMapViewModel().setToolbarMenu(R.menu.main_toolbar);
        binding.durationText.setOnClickListener(new trackselection.ActiveTripViewClickListener(this));
    }

    /**
     * The first call fetches or creates the view model in the activity store; later calls return
     * the cached instance.
     */
    public final MapViewModel getMapViewModel() {
        return (MapViewModel) mapViewModel.getValue();
    }

    public final ActiveTripViewModel getActiveTripViewModel() {
        return (ActiveTripViewModel) activeTripViewModel.getValue();
    }
}

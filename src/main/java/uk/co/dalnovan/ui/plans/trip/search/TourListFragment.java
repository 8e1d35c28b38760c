/*
 * Lists paged tour search results and lets the user pick one as the current trip. Its three view
 * models resolve lazily through providers that all use the host activity's store, so they are
 * shared with that activity's other screens and outlive this fragment's view. onCreateView must
 * run first, since onViewCreated reads the binding to attach the adapter, observe filters,
 * prefersTours and tourFlow, and add a load-state listener that onDestroyView removes. A tap on a
 * row selects the tour, queues a return to the plan screen and switches to the map tab.
 */
package uk.co.dalnovan.ui.plans.trip.search;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DiffUtil;

import app.databinding.FragmentTourListBinding;

import trackselection.TourListBackClickListener;

import app.navigation.NavCommand;

import app.location.utils.NavigationUtilsKt;

import androidx.paging.PagingData;

import tour.search.fragments.Hilt_TourListFragment;
import tour.search.fragments.TourListAdapter;
import tour.search.fragments.TourListStateObserver;

import app.trips.SelectTourCoroutine;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.tour.model.Tour;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;

public final class TourListFragment extends Hilt_TourListFragment {
    public static final int INITIAL_MODE = 0;
    /**
     * Set in onCreateView; every later read checks for null and throws an uninitialized-property
     * exception if the view was never inflated.
     */
    public FragmentTourListBinding binding;
    /**
     * Created on first getValue; because the store is the activity's, the same search view model
     * comes back while that activity lives.
     */
    public final ViewModelLazy tourSearchViewModelHolder = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TourSearchViewModel.class),
            new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
    public final ViewModelLazy mapViewModelHolder = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapViewModel.class),
            new MapViewModelStoreProvider(this), new MapCreationExtrasProvider(this), new MapViewModelFactoryProvider(this));
    public final ViewModelLazy tripViewModelHolder   = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TripViewModel.class),
            new TripViewModelStoreProvider(this), new TripCreationExtrasProvider(this), new TripViewModelFactoryProvider(this));

    /**
     * Built once in the constructor, so it survives view recreation; each new view only
     * re-attaches it.
     */
    public final TourListAdapter tourAdapter;
    /**
     * Added in onViewCreated and removed in onDestroyView; since the adapter outlives each view,
     * skipping removal would stack one listener per view.
     */
    private TourListStateObserver loadStateListener;

    public TourListFragment() {
        // Selects the tapped tour as the current trip and opens it on the map
        final class SelectTourCallback extends Lambda implements Function1 {
            public SelectTourCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object item) {
                Tour it = (Tour) item;
                Intrinsics.checkNotNullParameter(it, "it");
                TourListFragment context = TourListFragment.this;
                TripViewModel tripViewModel = (TripViewModel) context.tripViewModelHolder.getValue();
                tripViewModel.selectTrip(it, true);
                // The long id is cast to int for the coroutine, which keeps only its low 32 bits.
                long tourId = it.getId();
                tripViewModel = (TripViewModel) context.tripViewModelHolder.getValue();
                // Launched in the trip view model's scope, so it keeps running after this screen
                // hands over to the map tab.
                BuildersKt.launch(ViewModelKt.getViewModelScope(tripViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectTourCoroutine(tripViewModel, (int)tourId, null));
                MapViewModel mapViewModel = (MapViewModel) context.mapViewModelHolder.getValue();
                // Stored on the shared map view model before the tab switch below, so the command
                // for the plan screen is already pending when the map screen appears.
                NavCommand returnTarget = new NavCommand(R.id.nav_view_plan_fragment,
                null, false, false, null);
                mapViewModel.setPendingNavigation(returnTarget);
                NavigationUtilsKt.selectBottomNavItem(context, R.id.mapsFragment);
                return Unit.INSTANCE;
            }
        }
        tourAdapter = new TourListAdapter(TourDiffCallback.INSTANCE, new SelectTourCallback());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentTourListBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_tour_list, container, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "it");
        binding = inflated;
        // First use from this fragment, which creates the view model through its lazy holder or
        // fetches the activity's existing one.
        inflated.setViewModel(this.getTourSearchViewModel());
        FragmentTourListBinding currentBinding = this.binding;
        if (currentBinding != null) {
            // The view lifecycle owner lets layout expressions observe live data only while this
            // view exists.
            currentBinding.setLifecycleOwner(this.getViewLifecycleOwner());
            View root = inflated.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai…cycleOwner\n        }.root");
            return root;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each observer below is tied to the view lifecycle owner, so it is dropped when the view
        // is destroyed and added afresh for the next one, never twice.
        LiveData<TourSearchFilter> filters = this.getTourSearchViewModel().filters;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // Shows the current filter in the toolbar title
        final class TitleUpdater extends Lambda implements Function1 {
            public TitleUpdater() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                TourSearchFilter filter = (TourSearchFilter) value;
                FragmentTourListBinding currentBinding = binding;
                if (currentBinding != null) {
                    // Expects a non-null filter, which the view model's mediator starts with;
                    // String.valueOf shows a null name as the text "null".
                    currentBinding.toolbar.setTitle(String.valueOf(filter.displayName()));
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        Function1 observer = new TitleUpdater();
        filters.observe(owner, new TourListObserver(observer));
        LiveData<Boolean> prefersTours = this.getTourSearchViewModel().prefersTours;
        owner = this.getViewLifecycleOwner();
        final class ShowMapUpdater extends Lambda implements Function1 {
            public ShowMapUpdater() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                Boolean it = (Boolean) value;
                TourListAdapter adapter = tourAdapter;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // The check throws if prefersTours holds null; the view model seeds it from the
                // stored preference, defaulting to true.
                adapter.showMap = it;
                return Unit.INSTANCE;
            }
        }
        observer = new ShowMapUpdater();
        prefersTours.observe(owner, new TourListObserver(observer));
        // The pages are cached in the view model's scope, so a rebuilt view receives the loaded
        // pages again rather than a fresh search.
        LiveData tourFlow = this.getTourSearchViewModel().tourFlow;
        owner = this.getViewLifecycleOwner();
        // Hands each new page of tours to the adapter
        final class ToursSubmitter extends Lambda implements Function1 {
            public ToursSubmitter() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                PagingData tours = (PagingData) value;
                TourListFragment fragment = TourListFragment.this;
                // Launched in the fragment's lifecycle scope, which lasts until the fragment
                // itself is destroyed, not just its view.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectTourSuspend(fragment,
                        tours, null));
                return Unit.INSTANCE;
            }
        }
        observer = new ToursSubmitter();
        tourFlow.observe(owner, new TourListObserver(observer));
        FragmentTourListBinding currentBinding = binding;
        if (currentBinding != null) {
            currentBinding.resultsList.setAdapter(tourAdapter);
            // A new listener per view, bound to this fragment.
            loadStateListener = new TourListStateObserver(this);
            tourAdapter.addLoadStateListener(loadStateListener);
            currentBinding = binding;
            if (currentBinding != null) {
                currentBinding.toolbar.setNavigationOnClickListener(new TourListBackClickListener(this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded so a call with no listener does nothing; clearing the field stops a second call
        // from removing again.
        if (loadStateListener != null) {
            tourAdapter.removeLoadStateListener(loadStateListener);
            loadStateListener = null;
        }
    }

    public final TourSearchViewModel getTourSearchViewModel() {
        return (TourSearchViewModel) tourSearchViewModelHolder.getValue();
    }

    /**
     * Tells the paging adapter which rows show the same tour and whether they must be redrawn.
     */
    public static final class TourDiffCallback extends DiffUtil.ItemCallback<Tour> {
        public static final TourListFragment.TourDiffCallback INSTANCE = new TourListFragment.TourDiffCallback();

        @Override
        public final boolean areItemsTheSame(Tour oldItem, Tour newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // A tour keeps its row as long as its id is unchanged, even if other fields differ.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public final boolean areContentsTheSame(Tour oldItem, Tour newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Contents count as equal when hash codes match, so the fields Tour hashes decide what
            // triggers a redraw.
            return oldItem.hashCode() == newItem.hashCode();
        }
    }
}

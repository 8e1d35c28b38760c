/*
 * Shows a trip's details as tabbed pages alongside a shared map. Three activity-scoped ViewModels
 * are declared lazily. onCreateView inflates the data binding. onViewCreated then observes two
 * values: the active trip, which frames map markers and sets the map title, and the tour flag,
 * which rebuilds the pager, tab mediator, page listener, click listeners, toolbar menu and
 * call-to-action. Tour pages appear only when the trip is a tour and the device is online.
 */
package uk.co.dalnovan.ui.plans.trip.details;
import androidx.databinding.DataBindingUtil;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mapbox.maps.EdgeInsets;

import app.databinding.TripTabsBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import tourdetail.TourFragment;
import tripdetails.TabTextPageListener;
import tripdetails.ViewPlanClickListener;
import app.trip.TripViewFragment;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.map.MapMarker;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.map.MapActionItem;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import uk.co.dalnovan.ui.plans.trip.search.TourSearchViewModel;

import app.util2.NetworkUtils;
public final class ViewPlanFragment extends Fragment {

    public static final int DEFAULT_ZERO = 0;
    /**
     * Set in onCreateView and null before that; every use goes through a non-null check, so any
     * code that reads it must run after the view is created.
     */
    public TripTabsBinding binding;

    /**
     * Kept between tour-flag updates so the previous mediator can be detached before a new one is
     * attached.
     */
    private TabLayoutMediator tabMediator;
    /**
     * Held so the previous page listener can be unregistered when the pager is rebuilt; without
     * it, listeners would pile up on the pager.
     */
    private ViewPager2.OnPageChangeCallback pageCallback;

    /**
     * Store, extras and factory all come from the host activity, so this ViewModel and the next
     * two are activity-scoped and shared with other users of that scope. Each is created on first
     * getValue, which must happen while the fragment is attached.
     */
    public final ViewModelLazy mapViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapViewModel.class), new MapViewModelStoreSupplier(this), new MapCreationExtrasSupplier(this), new MapViewModelFactorySupplier(this));
    public final ViewModelLazy tripViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TripViewModel.class), new TripViewModelStoreSupplier(this), new TripCreationExtrasSupplier(this), new TripViewModelFactorySupplier(this));
    public final ViewModelLazy tourSearchViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TourSearchViewModel.class), new TourSearchViewModelStoreSupplier(this), new TourSearchCreationExtrasSupplier(this), new TourSearchViewModelFactorySupplier(this));

    // Frames the map around the trip's stops, or around today's stop and its neighbours
    public final class TripRouteObserver extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object obj) {
            List listOf;
            Trip trip = (Trip) obj;
            if (trip != null) {
                ViewPlanFragment viewPlanFragment = ViewPlanFragment.this;
                List stops = trip.getStops();
                // An empty stop list is turned into null, so no marker is set, although the title
                // below is still applied.
                if (!(stops.size() > 0)) {
                    stops = null;
                }
                if (stops != null) {
                    Iterable<Stop> iterable = stops;
                    // Presized to the stop count; every stop's coordinates are collected, so the
                    // whole route is framed when there is no stop for today.
                    Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Stop latLng : iterable) {
                        arrayList.add(latLng.getLatLng());
                    }
                    listOf = (List) arrayList;
                    Stop todaysStop = trip.getTodaysStop();
                    // When there is a stop for today, the framing narrows to three points:
                    // previous, today and next. An end stop falls back to itself, so for stops A,
                    // B, C, D with today A the list is A, A, B, and with today D it is C, D, D. If
                    // today's stop is not in the list, indexOf gives -1, so previous falls back to
                    // today and next becomes the first stop.
                    if (todaysStop != null) {
                        int indexOf = trip.getStops().indexOf(todaysStop);
                        Stop stop = CollectionsKt.getOrNull(trip.getStops(), indexOf - 1);
                        if (stop == null) {
                            stop = trip.getTodaysStop();
                            Intrinsics.checkNotNull(stop);
                        }
                        Stop stop2 = CollectionsKt.getOrNull(trip.getStops(), indexOf + 1);
                        if (stop2 == null) {
                            stop2 = trip.getTodaysStop();
                            Intrinsics.checkNotNull(stop2);
                        }
                        Stop todaysStop1 = trip.getTodaysStop();
                        Intrinsics.checkNotNull(todaysStop1);
                        listOf = CollectionsKt.listOf(stop.getLatLng(), todaysStop1.getLatLng(), stop2.getLatLng());
                    }
                    // The coordinate list is wrapped in a single outer list; the other arguments
                    // are fixed, including an EdgeInsets of 300 top, 150 left, 600 bottom and 150
                    // right.
                    viewPlanFragment.getMapViewModel().setMarker(new MapMarker((List) CollectionsKt.listOf(listOf), false, Float.valueOf(13f), true, true, false, null, null, null, false, true, false, new EdgeInsets(300.0d, 150.0d, 600.0d, 150.0d)));
                }
                // Runs for any non-null trip, even one without stops.
                viewPlanFragment.getMapViewModel().setTitle(trip.getTitle());
            }
            return Unit.INSTANCE;
        }

        public TripRouteObserver() {
            super(1);
        }
    }

    // Sets up the pages, tabs and actions once it is known whether the trip is a tour
    public final class PagerSetupObserver extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object obj) {
            Boolean isTour = (Boolean) obj;
            ViewPlanFragment viewPlanFragment = ViewPlanFragment.this;
            // Throws if the flag is null, so this observer expects a set Boolean.
            Intrinsics.checkNotNullExpressionValue(isTour, "it");
            boolean tourMode;
            // Tour mode needs both a tour and a network connection: an offline tour, or one with
            // no context, is shown as a plain trip with one page and the trip actions.
            if (isTour) {
                Context context = viewPlanFragment.getContext();
                tourMode = context != null && NetworkUtils.isOnline(context);
            } else {
                tourMode = false;
            }
            // All view work is skipped unless the fragment is attached and has a context, since
            // the binding and the child fragment manager are used below.
            if (viewPlanFragment.isAdded() && viewPlanFragment.getContext() != null) {
                TripTabsBinding binding = viewPlanFragment.binding;
                Intrinsics.checkNotNull(binding);
                ViewPager2 viewPager2 = binding.pager;
                FragmentManager childFragmentManager = viewPlanFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                Lifecycle lifecycle = viewPlanFragment.getViewLifecycleOwner().getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "viewLifecycleOwner.lifecycle");
                // A new adapter is installed on every update, built on the child fragment manager
                // and the view lifecycle so its pages live and die with this view.
                viewPager2.setAdapter(new PlanPagerAdapter(childFragmentManager, lifecycle, tourMode));
                TripTabsBinding binding1 = viewPlanFragment.binding;
                Intrinsics.checkNotNull(binding1);
                // Keeps one page on each side alive off screen, so with at most two pages both
                // stay built.
                binding1.pager.setOffscreenPageLimit(1);
                TripTabsBinding viewPlanFragment2 = viewPlanFragment.binding;
                Intrinsics.checkNotNull(viewPlanFragment2);
                TabLayout tabLayout = viewPlanFragment2.tabs;
                TripTabsBinding viewPlanFragment3 = viewPlanFragment.binding;
                Intrinsics.checkNotNull(viewPlanFragment3);
                ViewPager2 viewPager22 = viewPlanFragment3.pager;
                // The flag can be delivered more than once, so the old mediator is detached first
                // and only one links the tabs to the pager.
                if (viewPlanFragment.tabMediator != null) {
                    viewPlanFragment.tabMediator.detach();
                }
                viewPlanFragment.tabMediator = new TabLayoutMediator(tabLayout, viewPager22, app.plans.PlanTabStrategy.PLAN);
                viewPlanFragment.tabMediator.attach();
                TripTabsBinding binding4 = viewPlanFragment.binding;
                Intrinsics.checkNotNull(binding4);
                if (viewPlanFragment.pageCallback != null) {
                    binding4.pager.unregisterOnPageChangeCallback(viewPlanFragment.pageCallback);
                }
                // Registered after any earlier listener is removed, so repeated updates leave a
                // single listener of this kind.
                viewPlanFragment.pageCallback = new TabTextPageListener(viewPlanFragment);
                binding4.pager.registerOnPageChangeCallback(viewPlanFragment.pageCallback);
                // Title and subtitle get click actions only outside tour mode; the next button
                // gets one in both modes.
                if (!tourMode) {
                    TripTabsBinding binding5 = viewPlanFragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    binding5.subtitleText.setOnClickListener(new ViewPlanClickListener(viewPlanFragment, 0));
                    TripTabsBinding binding2 = viewPlanFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    binding2.titleText.setOnClickListener(new ViewPlanClickListener(viewPlanFragment, 1));
                }
                TripTabsBinding binding3 = viewPlanFragment.binding;
                Intrinsics.checkNotNull(binding3);
                binding3.nextButton.setOnClickListener(new ViewPlanClickListener(viewPlanFragment, 2));
                // Toolbar menu and call-to-action both follow tour mode: an empty menu with
                // booking in tour mode, and the trip menu with stop editing otherwise.
                viewPlanFragment.getMapViewModel().setToolbarMenu(tourMode ? R.menu.menu_empty : R.menu.menu_trip);
                viewPlanFragment.getMapViewModel().setCtaMode(tourMode ? new MapActionItem.BookTour() : new MapActionItem.EditStops());
            }
            return Unit.INSTANCE;
        }

        public PagerSetupObserver() {
            super(1);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the container, because the fragment framework attaches the
        // returned root itself.
        TripTabsBinding access$getBinding = (TripTabsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_plan_details, viewGroup, false, null);
        this.binding = access$getBinding;
        Intrinsics.checkNotNull(access$getBinding);
        // The layout binds to the trip ViewModel, and giving it the view lifecycle owner lets
        // LiveData in the layout update while the view is alive.
        access$getBinding.setViewModel(getTripViewModel());
        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        View access$getBinding2 = access$getBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(access$getBinding2, "inflate(inflater, contai\u2026cycleOwner\n        }.root");
        return access$getBinding2;
    }

    /**
     * The first call creates or fetches the activity-scoped instance through the lazy; later calls
     * return the same one.
     */
    public final MapViewModel getMapViewModel() {
        return (MapViewModel) this.mapViewModel$delegate.getValue();
    }

    public final TripViewModel getTripViewModel() {
        return (TripViewModel) this.tripViewModel$delegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are added again with each new view; they read the binding set in onCreateView.
        LiveData access$getActiveTrip = getTripViewModel().activeTrip;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        access$getActiveTrip.observe(viewLifecycleOwner, new LiveDataObserverWrapper(new TripRouteObserver()));
        LiveData access$getTripIsTour = getTripViewModel().getTripIsTour();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        access$getTripIsTour.observe(viewLifecycleOwner2, new LiveDataObserverWrapper(new PagerSetupObserver()));
        TripTabsBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        // Each button gets its own index, 3 to 7 here, while 0 to 2 are used in the pager setup;
        // these listeners are set once per view, not on each tour-flag update.
        binding1.prevButton.setOnClickListener(new ViewPlanClickListener(this, 3));
        TripTabsBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.skipButton.setOnClickListener(new ViewPlanClickListener(this, 4));
        TripTabsBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.endButton.setOnClickListener(new ViewPlanClickListener(this, 5));
        TripTabsBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.doneButton.setOnClickListener(new ViewPlanClickListener(this, 6));
        TripTabsBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        binding5.startButton.setOnClickListener(new ViewPlanClickListener(this, 7));
    }

    /**
     * Page source for the plan pager: two pages in tour mode, one otherwise.
     */
    public static final class PlanPagerAdapter extends FragmentStateAdapter {
        public final boolean twoPages;

        @Override
        public final int getItemCount() {
            return this.twoPages ? 2 : 1;
        }

        @Override
        public final Fragment createFragment(int i) {
            // Position 0 is the tour page only in two-page mode, and every other case gives the
            // trip view, so one-page mode shows just the trip and two-page mode shows the tour and
            // then the trip.
            return i == 0 ? this.twoPages ? new TourFragment() : new TripViewFragment() : new TripViewFragment();
        }

        public PlanPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, boolean twoPages) {
            super(fragmentManager, lifecycle);
            this.twoPages = twoPages;
        }
    }
}

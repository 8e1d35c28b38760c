/*
 * Runs the dashboard sheet. It binds the dashboard and map view models into the fragment_dashboard
 * layout, ties LiveData observers to the view's lifecycle, and either starts a nearby things-to-do
 * search or clears the product and event lists. All four view models come from the activity's
 * store through the provider classes, so they are shared with other fragments of the same activity
 * that ask for the same class. onCreateView must run before onViewCreated, because the latter
 * reads binding.
 */
package uk.co.dalnovan.ui.sheet.dashboard;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;

import kotlin.collections.EmptyList;

import com.google.android.gms.maps.model.LatLng;

import androidx.core.content.ContextCompat;

import app.utils.DateUtils;

import java.util.Date;

import kotlin.Unit;

import app.dashboard.ui.CityEventsHandler;
import app.dashboard.ui.DashboardFragmentBase;
import app.dashboard.ui.DiscoveryClickHandler;
import app.dashboard.ui.ExploringStateUpdater;
import app.dashboard.ui.LocationAddressHandler;

import app.databinding.MapDashboardBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import trackselection.DashboardFeedbackClickListener;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.sheet.events.EventsViewModel;
import uk.co.dalnovan.ui.sheet.thingstodo.ThingsToDoViewModel;

public final class DashboardFragment extends DashboardFragmentBase {
    public static final int NONE = 0;
    /**
     * Stays null until onCreateView sets it.
     */
    public MapDashboardBinding binding;
    public final ViewModelLazy mapViewModel$delegate;
    public final ViewModelLazy dashboardViewModel$delegate;
    public final ViewModelLazy eventsViewModel$delegate;
    public final ViewModelLazy thingsToDoViewModel$delegate;

    /**
     * Only builds the lazies. Each producer calls requireActivity, which throws until the fragment
     * is attached, so no view model is fetched here.
     */
    public DashboardFragment() {
        super();
        this.mapViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapViewModel.class), new MapStoreProvider(this), new MapExtrasProvider(this), new MapFactoryProvider(this));
        this.dashboardViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DashboardViewModel.class), new DashboardStoreProvider(this), new DashboardExtrasProvider(this), new DashboardFactoryProvider(this));
        this.eventsViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EventsViewModel.class), new EventsStoreProvider(this), new EventsExtrasProvider(this), new EventsFactoryProvider(this));
        this.thingsToDoViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ThingsToDoViewModel.class), new ThingsToDoStoreProvider(this), new ThingsToDoExtrasProvider(this), new ThingsToDoFactoryProvider(this));
    }

    /**
     * The first call fetches or creates MapViewModel through the activity-scoped lazy. Later calls
     * return the cached instance.
     */
    public final MapViewModel getMapViewModel() {
        return (MapViewModel)this.mapViewModel$delegate.getValue();
    }

    public final DashboardViewModel getDashboardViewModel() {
        return (DashboardViewModel)this.dashboardViewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        MapDashboardBinding inflated = (MapDashboardBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "it");
        this.binding = inflated;
        inflated.setDashboardViewModel(this.getDashboardViewModel());
        this.binding.setMapViewModel(this.getMapViewModel());
        // With the view lifecycle owner set, LiveData used in the layout's expressions refreshes
        // while the view is alive and stops once it is destroyed.
        this.binding.setLifecycleOwner(this.getViewLifecycleOwner());
        View root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026cycleOwner\n        }.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Observers are bound to the view's lifecycle rather than the fragment's. They are removed
        // when the view is destroyed, so a recreated view registers fresh ones without stacking
        // duplicates.
        this.getMapViewModel().getExploring().observe(this.getViewLifecycleOwner(), new FunctionObserver(new ExploringStateUpdater(this)));
        this.getMapViewModel().selectedAddress.observe(this.getViewLifecycleOwner(), new FunctionObserver(new LocationAddressHandler(this)));
        this.getDashboardViewModel().lastDiscovery.observe(this.getViewLifecycleOwner(), new FunctionObserver(new DiscoveryClickHandler(this)));
        this.getMapViewModel().nearestCity.observe(this.getViewLifecycleOwner(), new FunctionObserver(new CityEventsHandler(this)));
        // Sets the marker, title and toolbar menu on the activity-scoped map view model each time
        // this view is created.
        this.getMapViewModel().setMarker(null);
        this.getMapViewModel().setTitle("Search here");
        this.getMapViewModel().setToolbarMenu(R.menu.main_toolbar);
        LatLng lastLocation = this.getMapViewModel().getLastLocation();
        // Becomes Unit only when a search starts. Staying null sends control into the empty-list
        // branch below.
        Object result = null;
        if (lastLocation != null) {
            // From and to are the search's defaults: now and 30 days on.
            Date from = new Date();
            ((ThingsToDoViewModel)this.thingsToDoViewModel$delegate.getValue()).searchNearby(lastLocation, from, DateUtils.plusDays(from, 30), 7500);
            result = Unit.INSTANCE;
        }

        // Without a known location, show empty product and event lists
        if (result == null) {
            ((ThingsToDoViewModel)this.thingsToDoViewModel$delegate.getValue()).mutableProducts.postValue(EmptyList.INSTANCE);
            ((EventsViewModel)this.eventsViewModel$delegate.getValue()).mutableEvents.setValue(EmptyList.INSTANCE);
        }

        int color = ContextCompat.getColor(this.requireContext(), R.color.primary_color);
        SpannableStringBuilder ssb = new SpannableStringBuilder(this.binding.firstTxt.getText().toString());
        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(color);
        // Colours the text from the first "Send us a" to its end, and flag 18 is
        // SPAN_INCLUSIVE_INCLUSIVE. For example, "Ideas? Send us a note" gives index 7, so the
        // span covers 7 to 21. The phrase must be present, because indexOf otherwise returns -1
        // and setSpan rejects a negative start.
        ssb.setSpan(foregroundSpan, StringsKt.indexOf(ssb, "Send us a", 0, false), ssb.length(), 18);
        this.binding.firstTxt.setText(ssb);
        this.binding.firstTxt.setOnClickListener(new DashboardFeedbackClickListener(this));
    }
}

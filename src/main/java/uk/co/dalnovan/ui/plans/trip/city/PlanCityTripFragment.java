/*
 * Hosts the city-trip planning screen: it binds a layout to the trip view model, wires the start,
 * end and name inputs to click listeners, and opens a city search whose result returns through a
 * launcher registered at construction. The stop, trip and map view models live lazily in the host
 * activity's store, so other fragments there share them. Once its view exists, it may start a new
 * trip in a lifecycle-bound coroutine, and it sets the map toolbar menu.
 */
package uk.co.dalnovan.ui.plans.trip.city;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.FragmentPlanCityTripBinding;

import app.dispatch.PlanCityTripResultCallback;

import app.ui.plan.InitTripHandler;
import app.ui.plan.PlanCityClickListener;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;
import uk.co.dalnovan.ui.search.SearchActivity;

public final class PlanCityTripFragment extends Fragment {
    /**
     * Set in onCreateView and read by onViewCreated and launchSearch; it is null until the view is
     * inflated, so neither may run earlier.
     */
    public FragmentPlanCityTripBinding binding;
    public final ViewModelLazy stopViewModel;
    public final ViewModelLazy tripViewModel;
    public final ViewModelLazy mapViewModel;
    public final ActivityResultLauncher<Intent> searchLauncher;

    public PlanCityTripFragment() {
        super();
        // Each lazy builds its view model on the first getValue from the activity's store, factory
        // and extras, so read them only while the fragment is attached.
        this.stopViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StopViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
        this.tripViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TripViewModel.class), new TripViewModelStoreProvider(this), new TripCreationExtrasProvider(this), new TripViewModelFactoryProvider(this));
        this.mapViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapViewModel.class), new MapViewModelStoreProvider(this), new MapCreationExtrasProvider(this), new MapViewModelFactoryProvider(this));
        ActivityResultLauncher<Intent> registerForActivityResult;
        // Registering in the constructor meets the framework rule that result launchers be
        // registered before the fragment is created; results go to the callback, which holds this
        // fragment.
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult = this.registerForActivityResult(new StartActivityForResult(), new PlanCityTripResultCallback(this)), "registerForActivityResul\u2026        }\n        }\n    }");
        this.searchLauncher = registerForActivityResult;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the parent, because the framework attaches the returned
        // root itself.
        FragmentPlanCityTripBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_plan_city_trip, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "it");
        this.binding = inflated;
        this.binding.setViewModel(this.getTripViewModel());
        // Uses the view lifecycle, not the fragment's, so bound data stops updating once the view
        // is destroyed while the fragment lives on.
        this.binding.setLifecycleOwner(this.getViewLifecycleOwner());
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // All three inputs share one listener class, told apart by the integer 0, 1 or 2.
        this.binding.startInput.setOnClickListener(new PlanCityClickListener(this, 0));
        this.binding.endInput.setOnClickListener(new PlanCityClickListener(this, 1));
        this.binding.nameInput.setOnClickListener(new PlanCityClickListener(this, 2));
        final Bundle arguments = this.getArguments();
        // Start a fresh trip only when the caller asked for one
        if (arguments != null && arguments.getBoolean("shouldCreateTrip")) {
            // Runs in the fragment's lifecycle scope, so the coroutine is cancelled when the
            // fragment is destroyed; a missing arguments bundle skips it too.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitTripHandler(this, null));
        }
        ((MapViewModel) this.mapViewModel.getValue()).setToolbarMenu(R.menu.menu_city_plan);
    }

    public final TripViewModel getTripViewModel() {
        return (TripViewModel) this.tripViewModel.getValue();
    }

    /**
     * Opens the search screen limited to cities and places, with no recents or points, and passes
     * s as requestId. For s equal to "toSearch" it enables recommendations and shows the hint
     * "Where to?"; any other value, null included since areEqual accepts null, gives no
     * recommendations and the hint "Where from?".
     */
    public final void launchSearch(final String s) {
        final ActivityResultLauncher<Intent> searchLauncher = this.searchLauncher;
        final Intent intent = new Intent(this.getContext(), SearchActivity.class);
        intent.putExtra("cities", true);
        intent.putExtra("searchOnlyPlaces", true);
        intent.putExtra("showRecents", false);
        intent.putExtra("requestId", s);
        intent.putExtra("showPoints", false);
        intent.putExtra("showRecommended", Intrinsics.areEqual(s, "toSearch"));
        intent.putExtra("hint", Intrinsics.areEqual(s, "toSearch") ? "Where to?" : "Where from?");
        searchLauncher.launch(intent);
        // launch returns at once, so both field errors are cleared as the search opens, and old
        // messages are gone when the user returns.
        this.binding.startLayout.setError(null);
        this.binding.endLayout.setError(null);
    }
}

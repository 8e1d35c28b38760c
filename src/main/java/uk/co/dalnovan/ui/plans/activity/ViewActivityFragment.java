/*
 * Shows the selected activity plan. The layout is bound to an ActivityViewModel, and the plan's
 * waypoints are drawn through a MapViewModel. Both view models come from the hosting activity's
 * store, so other fragments of that activity share them. onCreateView sets the binding first;
 * onViewCreated then observes selectedPlan, sets the toolbar menu, wires the date and share
 * clicks, and picks an affiliate partner. A partner is chosen only when the last known location is
 * between 5 and 500 away from the plan's start point.
 */
package uk.co.dalnovan.ui.plans.activity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.databinding.DataBindingUtil;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import app.activity.ActivityClickListener;
import app.activity.ActivitySelectedJob;
import app.activity.HiltViewActivityFragment;
import app.databinding.ActivityBinding;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.mapbox.maps.EdgeInsets;

import java.util.Collection;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.activity.ActivityPlan;
import uk.co.dalnovan.model.affiliate.Partner;
import uk.co.dalnovan.model.countries.Country;
import uk.co.dalnovan.model.map.MapMarker;
import uk.co.dalnovan.model.path.PathKt;
import uk.co.dalnovan.ui.map.MapViewModel;

public final class ViewActivityFragment extends HiltViewActivityFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned in onCreateView; onViewCreated and the click setup rely on it being set already.
     */
    public ActivityBinding binding;

    /**
     * Resolved on the first call to getActivityViewModel. The store, extras and factory all come
     * from the activity, so the same instance is returned to every fragment of that activity.
     */
    public final ViewModelLazy activityViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ActivityViewModel.class), new ActivityStoreProvider(this),
            new ActivityCreationExtrasProvider(this), new ActivityFactoryProvider(this));

    public final ViewModelLazy mapViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(MapViewModel.class), new MapStoreProvider(this),
            new MapCreationExtrasProvider(this), new MapFactoryProvider(this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ActivityBinding inflate = (ActivityBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_view_activity, container, false, null);
        this.binding = inflate;
        // Passing the view-lifecycle owner makes LiveData expressions in the layout update only
        // while this view exists.
        binding.setViewModel(this.getActivityViewModel());
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        return inflate.getRoot();
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(v, "view");
        super.onViewCreated(v, savedInstanceState);
        Log.d("kesD", "onViewCreated: " + this.getActivityViewModel().selectedPlan.getValue());

        // Passes every emitted plan, including null, to onActivitySelected.
        final class PlanSelectedHandler extends Lambda implements Function1 {

            PlanSelectedHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {

                onActivitySelected((ActivityPlan) o);
                return Unit.INSTANCE;
            }

        }

        ActivityViewModel viewModel = this.getActivityViewModel();
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // not duplicated when the view is recreated. LiveData also delivers the current plan once
        // the view starts.
        viewModel.selectedPlan.observe(this.getViewLifecycleOwner(), (Observer) (new FunctionObserver((Function1) (new PlanSelectedHandler()))));
        this.getMapViewModel().setToolbarMenu(R.menu.menu_view_activity);

        // The same listener class is used for both views, told apart by its second argument.
        binding.dateText.setOnClickListener(new ActivityClickListener(this, 0));

        binding.shareButton.setOnClickListener(new ActivityClickListener(this, 1));

        ActivityBinding binding = this.binding;
        ActivityViewModel avm = this.getActivityViewModel();
        // pt stays null unless every check below passes; a null location, plan or start point, an
        // out-of-range distance, or an unknown country leaves the partner cleared.
        LatLng location = this.getMapViewModel().getLastLocation();
        Partner pt = null;
        if (location != null) {
            ActivityPlan p = avm.selectedPlan.getValue();
            if (p != null && p.getStartPoint() != null) {
                // The distance is divided by 1000 into dKm; for example, 12000 becomes 12.
                float dKm = PathKt.distanceDiff(p.getStartPoint(), location) / 1000;
                // Both bounds are exclusive, so 12 qualifies but exactly 5 or 500 does not.
                if (dKm > 5.0F && dKm < 500.0F) {
                    Country c = avm.getCountryRepo().getCountry(location);
                    if (c != null) {
                        // Partners are chosen by country alone here; the other three criteria are
                        // passed as null.
                        pt = avm.getAffiliateRepo().choosePartner(c, null, null, null);
                    }
                }
            }
        }

        binding.setPartner(pt);
    }

    /**
     * Shows the waypoints of the selected plan on the map.
     */
    private void onActivitySelected(ActivityPlan selectedActivity) {

        // This runs before the null check, so a null plan is logged as "null".
        Log.d("kesD", "onActivitySelected: " + new Gson().toJson(selectedActivity));

        // A null plan, null waypoints or an empty waypoint collection leaves the map's title and
        // marker unchanged.
        if (selectedActivity == null) return;
        Collection<?> waypoints = selectedActivity.getWaypoints();
        if (waypoints == null) return;
        if (waypoints.isEmpty()) return;

        //add waypoints from selected plan
        getMapViewModel().setTitle(selectedActivity.getTitle());
        // listOf wraps the whole waypoint collection as the single element of a list. The insets
        // reserve 300 at the top and 600 at the bottom of the map view.
        getMapViewModel().setMarker(new MapMarker
                (CollectionsKt.listOf(selectedActivity.getWaypoints()), false,
                        13f, true, true, false, null, null,
                        null, false, true, true,
                        new EdgeInsets(300.0, 0.0, 600.0, 0.0)));

        // Runs in the fragment's lifecycle scope, so the job is cancelled when the fragment is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivitySelectedJob(this, selectedActivity,
                        null));

    }

    /**
     * The first call creates or fetches the view model, which needs an attached activity because
     * the providers call requireActivity.
     */
    public final ActivityViewModel getActivityViewModel() {
        return (ActivityViewModel) this.activityViewModel.getValue();
    }

    public final MapViewModel getMapViewModel() {
        return (MapViewModel) this.mapViewModel.getValue();
    }
}

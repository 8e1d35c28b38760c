/*
 * Shows route elevation statistics and a chart in a sheet, driven by three LiveData streams of the
 * activity-scoped MapViewModel. The constructor builds two lazies: MapViewModel from the
 * activity's store, extras and factory, and RouteViewModel from this fragment's own store through
 * one shared owner lazy. onCreateView must run first to set the binding, which every other method
 * checks before use. onViewCreated shows the progress bar, then observes the route (each value
 * handed to a coroutine), the elevation (swapping the spinner for the chart and totals) and the
 * map mode (toggling maxText), all on the view lifecycle.
 */
package uk.co.dalnovan.ui.sheet.route;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.route.ElevationChart;

import kotlin.LazyKt;

import app.databinding.ChartStatsBinding;


import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.map.tasks.MapMode;

import app.route.sheet.RouteSummaryFragmentBase;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.text.StringsKt;

import app.location.utils.DistanceUtilsKt;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.openroute.elevation.Elevation;
import uk.co.dalnovan.model.openroute.route.Route;
import uk.co.dalnovan.ui.map.MapViewModel;

public final class RouteSummaryFragment extends RouteSummaryFragmentBase {
    public static final int CLASS_INIT = 0;
    /**
     * Set in onCreateView; each read checks it and throws UninitializedPropertyAccessException
     * while it is still null.
     */
    public ChartStatsBinding binding;
    public final ViewModelLazy mapViewModel;
    public final ViewModelLazy routeViewModel;
    
    public RouteSummaryFragment() {
        // Every provider goes through requireActivity, so this is the MapViewModel held in the
        // activity's store, and reading it before attachment throws.
        this.mapViewModel = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
        // The route view model is scoped to this fragment
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // NONE mode adds no locking; this one lazy is shared by the store, extras and factory
        // suppliers so they all resolve the same owner, here this fragment.
        Lazy ownerLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(ownerProducer));
        // The factory comes from the owner when it offers one and otherwise from this fragment, so
        // both paths end at this fragment's default factory.
        this.routeViewModel = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RouteViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(ownerLazy), new ViewModelFactorySupplier(this, ownerLazy));
    }
    
    /**
     * The first call creates or fetches the MapViewModel; later calls return the same instance
     * from the lazy.
     */
    public final MapViewModel getMapViewModel() {
        return (MapViewModel)this.mapViewModel.getValue();
    }
    
    /**
     * Writes the formatted upDist to footerText and downDist to titleText; throws if called before
     * onCreateView has set the binding.
     */
    public final void showElevationTotals(int upDist, int downDist) {
        ChartStatsBinding localBinding = this.binding;
        if (localBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        localBinding.footerText.setText(DistanceUtilsKt.formatElevation(upDist));
        ChartStatsBinding nextBinding = this.binding;
        if (nextBinding != null) {
            nextBinding.titleText.setText(DistanceUtilsKt.formatElevation(downDist));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Data binding inflates the layout without attaching it to the container, because the
        // fragment manager adds the returned root.
        ChartStatsBinding inflated = (ChartStatsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_route_summary, container, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "it");
        this.binding = inflated;
        View view = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "inflate(inflater, contai…lso { binding = it }.root");
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ChartStatsBinding localBinding = this.binding;
        if (localBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Starts in a loading state: spinner visible and content INVISIBLE, so the content
            // keeps its layout space until elevation data arrives.
            localBinding.progressBar.setVisibility(View.VISIBLE);
            localBinding = this.binding;
            if (localBinding != null) {
                localBinding.contentGroup.setVisibility(View.INVISIBLE);
                // The route and elevation observers are independent; nothing orders their
                // emissions, and only the elevation stream ends the loading state.
                LiveData liveData = this.getMapViewModel().routeWithLocation;
                LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                
                final class OnRouteLoaded extends Lambda implements Function1 {
                    OnRouteLoaded() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        Route route = (Route) obj;
                        // Each route emission launches a new coroutine in the fragment's lifecycle
                        // scope with the route as given, null included; earlier launches keep
                        // running, and all are cancelled when the fragment's lifecycle is
                        // destroyed.
                        BuildersKt.launch(
                                LifecycleOwnerKt.getLifecycleScope(RouteSummaryFragment.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new RouteSummaryLambda(RouteSummaryFragment.this, route, null)
                        );
                        return Unit.INSTANCE;
                    }
                }
                FunctionObserver onRouteLoaded = new FunctionObserver(new OnRouteLoaded());
                liveData.observe(viewLifecycleOwner, onRouteLoaded);
                liveData = this.getMapViewModel().elevation;
                LifecycleOwner owner = this.getViewLifecycleOwner();
                
                final class OnElevationLoaded extends Lambda implements Function1 {
                    OnElevationLoaded() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        Elevation elevation = (Elevation) obj;

                        final RouteSummaryFragment frag = RouteSummaryFragment.this;

                        ChartStatsBinding localBinding = frag.binding;
                        if (localBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            // The spinner is hidden on every emission, null or not.
                            localBinding.progressBar.setVisibility(View.GONE);
                            // A null elevation hides the content group with GONE; a value shows it
                            // and redraws the chart.
                            if (elevation != null) {
                                localBinding = frag.binding;
                                if (localBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    localBinding.contentGroup.setVisibility(View.VISIBLE);
                                    localBinding = frag.binding;
                                    if (localBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        // The chart model is rebuilt from the data points, and
                                        // invalidate below forces a redraw with it.
                                        localBinding.chartView.setModel(ElevationChart.toChartModel(elevation.getDataPoints()));
                                        localBinding = frag.binding;
                                        if (localBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else {
                                            localBinding.chartView.invalidate();
                                            localBinding = frag.binding;
                                            if (localBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            } else if (StringsKt.contains((CharSequence)(localBinding.footerText.getText()), "0", false)) {
                                                frag.showElevationTotals(elevation.getTotalUpHill(), elevation.getTotalDownHill());
                                            }
                                        }
                                    }
                                }
                            } else {
                                localBinding = frag.binding;
                                if (localBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    localBinding.contentGroup.setVisibility(View.GONE);
                                    return Unit.INSTANCE;
                                }
                            }

                            return Unit.INSTANCE;
                        }
                    }
                }
                FunctionObserver onElevationLoaded = new FunctionObserver(new OnElevationLoaded());

                liveData.observe(owner, onElevationLoaded);
                liveData = this.getMapViewModel().mapActionMode;
                owner = this.getViewLifecycleOwner();
                
                final class OnModeChanged extends Lambda implements Function1 {
                    OnModeChanged() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        final RouteSummaryFragment frag = RouteSummaryFragment.this;
                        MapMode newMode = (MapMode) obj;

                        // Throws on a null mode, so mapActionMode must not emit null while
                        // observed.
                        Intrinsics.checkNotNullExpressionValue(newMode, "it");
                        ChartStatsBinding localBinding = frag.binding;
                        if (localBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            // Hidden while an activity is being edited
                            localBinding.maxText.setVisibility(newMode != MapMode.EDIT_ACTIVITY ? View.VISIBLE : View.GONE);
                            return Unit.INSTANCE;
                        }
                    }
                }
                FunctionObserver onModeChanged = new FunctionObserver(new OnModeChanged());
                liveData.observe(owner, onModeChanged);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}

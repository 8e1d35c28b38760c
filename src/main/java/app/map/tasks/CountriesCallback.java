/*
 * Receives a list of countries, hands it to the map view through the fragment's binding, and then
 * starts a coroutine that runs getFreshSimPlans against the fragment's TripViewModel. A null list
 * or a null binding throws NullPointerException before anything is drawn.
 */
package app.map.tasks;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

import app.trips.FreshSimPlansCoroutineKt;

import uk.co.dalnovan.ui.map.MapsFragment;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;

import app.databinding.MapScreenBinding;

import viewgroup.CoroutineScopeKt;

public final class CountriesCallback extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final MapsFragment fragment;

    public CountriesCallback(MapsFragment mapsFragment) {
        super(1);
        this.fragment = mapsFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        List list = (List) obj;
        MapsFragment mapsFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        MapScreenBinding mapScreenBinding = mapsFragment.binding;
        Intrinsics.checkNotNull(mapScreenBinding);
        mapScreenBinding.mapView.setCountries(list);
        TripViewModel tripViewModel = mapsFragment.getTripViewModel();
        // Each invocation starts a new coroutine in the view model's scope, not the fragment's, so
        // the refresh is tied to the view model's lifetime and invoke returns without waiting for
        // it.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(tripViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> FreshSimPlansCoroutineKt.getFreshSimPlans(tripViewModel, continuation));
        return Unit.INSTANCE;
    }
}

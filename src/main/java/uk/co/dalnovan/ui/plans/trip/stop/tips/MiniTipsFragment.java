/*
 * Shows a single tappable tips entry for a trip stop's place, named after its city or else its
 * country. The constructor prepares two lazy view models from the host activity's store; the
 * observer registered in onViewCreated reads only the tips one. Every city emission picks a
 * display name, hides the whole view when there is none, and otherwise sets the name and a click
 * listener and launches a coroutine to show the place.
 */
package uk.co.dalnovan.ui.plans.trip.stop.tips;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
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

import countdown.ShowTipsClickListener;

import app.databinding.ListTextBinding;

import app.tips.BaseTipsFragment;
import app.tips.ShowPlaceCoroutine;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.city.City;
import uk.co.dalnovan.model.countries.Country;
import uk.co.dalnovan.ui.map.MapViewModel;

public final class MiniTipsFragment extends BaseTipsFragment {

    public ListTextBinding binding;
    public final ViewModelLazy mapViewModel;
    public final ViewModelLazy tipsViewModel;

    public MiniTipsFragment() {
        super();
        // Both lazies defer reading the activity's store, extras and factory until getValue() is
        // first called.
        mapViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapViewModel.class), new MapStoreProvider(this),
                new MapExtrasProvider(this), new MapFactoryProvider(this));
        tipsViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TipsViewModel.class), new TipsStoreProvider(this),
                new TipsExtrasProvider(this), new TipsFactoryProvider(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListTextBinding it = DataBindingUtil.inflate(inflater, R.layout.fragment_mini_tips, container, false);
        // The observer writes to this field, so it must be set before onViewCreated registers it.
        this.binding = it;
        View root = it.getRoot();
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LiveData city = ((TipsViewModel) tipsViewModel.getValue()).city;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        // Shows the city's name, or the country's when there is none, and loads the tips for it
        final class TipsCityObserver extends Lambda implements Function1 {

            TipsCityObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                City city = (City) obj;
                // Country is read once per city emission; this observer is registered only on
                // city, so a country change alone does not refresh the view.
                Country country = getTipsViewModel(MiniTipsFragment.this).country.getValue();
                MiniTipsFragment fragment = MiniTipsFragment.this;
                String name;
                // Picks the city's name, then the country's: a city with no name but a country
                // named X shows X, and with neither the name is null.
                if (city == null || (name = city.getName()) == null) {
                    if (country != null) {
                        name = country.getName();
                    } else {
                        name = null;
                    }
                }
                // May be null when no city is set, even though a country name is shown.
                String cityAndCountry = city != null ? city.getCityAndCountry() : null;
                View root = fragment.binding.getRoot();
                root.setVisibility(name != null ? View.VISIBLE : View.GONE);
                if (name != null) {
                    fragment.binding.setPlaceName(name);
                    fragment.binding.container.setOnClickListener(new ShowTipsClickListener(fragment, cityAndCountry, name));
                    // Copied to a local because the lambda needs an effectively final variable and
                    // name is assigned in several branches.
                    String placeName = name;
                    // Runs in the fragment's lifecycle scope, so it is cancelled when the fragment
                    // is destroyed; each emission with a name starts a new coroutine.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ShowPlaceCoroutine(fragment, placeName).invoke(cont));
                }
                return Unit.INSTANCE;
            }
        }

        TipsCityObserver tipsCityObserver = new TipsCityObserver();
        city.observe(viewLifecycleOwner, new CallbackObserver(tipsCityObserver));
    }

    public static final TipsViewModel getTipsViewModel(MiniTipsFragment fragment) {
        return (TipsViewModel) fragment.tipsViewModel.getValue();
    }

    public static final int ZERO = 0;
}

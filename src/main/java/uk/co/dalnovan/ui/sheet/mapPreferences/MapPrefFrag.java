/*
 * Shows the map-preferences sheet: it inflates a data-bound layout, wires the map view model into
 * it and binds the preference controls to MapPreferencesViewModel. Both view models are created
 * lazily from the hosting activity's store, extras and factory, so they are shared at activity
 * scope, and first access needs the fragment attached. Once the view exists, observers on five
 * preference values call their listeners, a five-column grid offers the line colours, and a slider
 * and a reset button feed changes back through listener classes.
 */
package uk.co.dalnovan.ui.sheet.mapPreferences;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapters.SliderChangeListener;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.internal.Reflection;


import com.google.android.material.slider.Slider;

import app.databinding.MapBinding;

import java.util.List;

import app.mappreferences.ColourAdapter;
import app.mappreferences.ConnectedModeListener;
import app.mappreferences.FullScreenListener;
import app.mappreferences.LineColourListener;
import app.mappreferences.LineWidthListener;
import app.mappreferences.SatelliteModeListener;
import app.mappreferences.ShowCountriesListener;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.map.MapViewModel;

public final class MapPrefFrag extends Fragment {
    public MapBinding binding;
    public final ViewModelLazy mapViewModel;
    public final ViewModelLazy prefsViewModel;
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public final MapPreferencesViewModel getPrefsViewModel() {
        return (MapPreferencesViewModel) prefsViewModel.getValue();
    }

    /**
     * Store, extras and factory are each supplied by a function that is evaluated only when the
     * view model is first requested, because requireActivity throws before the fragment is
     * attached.
     */
    public MapPrefFrag() {
        StoreSupplier storeSupplier = new StoreSupplier(this);
        ExtrasSupplier extrasSupplier = new ExtrasSupplier(this);
        FactorySupplier factorySupplier = new FactorySupplier(this);
        // StoreSupplier returns the activity's store, so this view model is activity-scoped just
        // like the map view model below, even though it uses its own set of suppliers.
        this.prefsViewModel = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapPreferencesViewModel.class), storeSupplier, extrasSupplier, factorySupplier);
        ActivityStoreSupplier activityStoreSupplier = new ActivityStoreSupplier(this);
        ActivityExtrasSupplier activityExtrasSupplier = new ActivityExtrasSupplier(this);
        ActivityFactorySupplier activityFactorySupplier = new ActivityFactorySupplier(this);
        this.mapViewModel = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapViewModel.class), activityStoreSupplier, activityExtrasSupplier, activityFactorySupplier);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without attaching it to the container, because the fragment
        // manager adds the returned root itself.
        MapBinding newInstance = (MapBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_map_pref, container, false);
        this.binding = newInstance;
        Intrinsics.checkNotNull(newInstance);
        View viewObj = newInstance.getRoot();
        Intrinsics.checkNotNullExpressionValue(viewObj, "binding.root");
        MapBinding mapBinding = this.binding;
        Intrinsics.checkNotNull(mapBinding);
        // Calling the getter forces the lazy preferences view model to be created here; the result
        // is not used.
        getPrefsViewModel();
        mapBinding.resetMap();
        MapBinding mapBinding1 = this.binding;
        Intrinsics.checkNotNull(mapBinding1);
        mapBinding1.setViewModel((MapViewModel) this.mapViewModel.getValue());
        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        // Setting a lifecycle owner lets LiveData expressions in the layout update the views.
        viewDataBinding.setLifecycleOwner(this);
        return viewObj;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed. Each observer receives the current value once the view starts, so the map
        // reflects the saved preferences straight away.
        getPrefsViewModel().satelliteMode.observe(getViewLifecycleOwner(),
                new MapPrefChangeObserver<>(new SatelliteModeListener(this)));
        getPrefsViewModel().connectedMode.observe(getViewLifecycleOwner(),
                new MapPrefChangeObserver<>(new ConnectedModeListener(this)));
        getPrefsViewModel().lineWidthMultiplier.observe(getViewLifecycleOwner(),
                new MapPrefChangeObserver<>(new LineWidthListener(this)));
        getPrefsViewModel().fullScreen.observe(getViewLifecycleOwner(),
                new MapPrefChangeObserver<>(new FullScreenListener(this)));
        getPrefsViewModel().showCountries.observe(getViewLifecycleOwner(),
                new MapPrefChangeObserver<>(new ShowCountriesListener(this)));
        MapBinding mapBinding = this.binding;
        Intrinsics.checkNotNull(mapBinding);
        RecyclerView recyclerView = mapBinding.recyclerView;
        Context requireContext = requireContext();
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext, 5));
        // A null colour means the saved colour id matched no palette entry; falling back to light
        // 8 mirrors the view model's default.
        LineOption lineFontWhite = getPrefsViewModel().lineColour.getValue();

        if (lineFontWhite == null) {
            lineFontWhite = LineOption.FINDER.findByColor(R.color.line_option_light_8);
        }

        MapBinding mapBinding2 = this.binding;
        Intrinsics.checkNotNull(mapBinding2);
        RecyclerView recyclerView2 = mapBinding2.recyclerView;
        LineOption.LineOptionFinder lineOptionFinder = LineOption.FINDER;
        List<LineOption> lineOptionList = LineOption.OPTIONS;
        LineColourListener listener = new LineColourListener(this);
        recyclerView2.setAdapter(new ColourAdapter(lineOptionList, lineFontWhite, listener));
        MapBinding mapBinding3 = this.binding;
        Intrinsics.checkNotNull(mapBinding3);
        Slider slider = mapBinding3.slider;
        Float progress = getPrefsViewModel().lineWidthMultiplier.getValue();
        // An unset multiplier falls back to 1.0, the same default the view model reads from
        // preferences.
        slider.setValue(progress != null ? progress : 1.0f);
        MapBinding mapBinding4 = this.binding;
        Intrinsics.checkNotNull(mapBinding4);
        // The listener is added after the initial value is set, so restoring the saved width does
        // not trigger it.
        mapBinding4.slider.addOnChangeListener(new app.adapters.MapPrefSliderChangeListener(this));
        MapBinding mapBinding5 = this.binding;
        Intrinsics.checkNotNull(mapBinding5);
        mapBinding5.button.setOnClickListener(new app.ui.click.MapPrefResetClickListener(this));
    }
}

/*
 * Applies a boolean visibility flag to the map view, then redraws the country fill so the change
 * shows at once. True shows countries and false hides them.
 */
package app.map.tasks;

import app.databinding.MapScreenBinding;
import uk.co.dalnovan.ui.map.MapsFragment;
import uk.co.dalnovan.ui.map.mapview.MapView;

public final class HideCountriesToggle extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public HideCountriesToggle(MapsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        MapsFragment fragment = this.fragment;
        boolean booleanValue = bool.booleanValue();
        MapScreenBinding binding = fragment.binding;
        // The flag is inverted because true means visible, so it becomes hideCountries false. A
        // null Boolean would throw when unboxed.
        binding.mapView.setHideCountries(!booleanValue);
        MapScreenBinding binding2 = fragment.binding;
        MapView mapView = binding2.mapView;
        mapView.refreshCountryFill();
        return kotlin.Unit.INSTANCE;
    }

    public final MapsFragment fragment;
}

/*
 * Keeps the map preference sheet's line-width slider and its view model in step: each slider move
 * writes the new value into the preferences view model, where observers of the line width
 * multiplier pick it up.
 */
package app.adapters;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

import uk.co.dalnovan.ui.sheet.mapPreferences.MapPrefFrag;

// Split out of SliderChangeListener (type 1), moved word for word.
public final class MapPrefSliderChangeListener implements Slider.OnChangeListener {
    public final Object target;

    public MapPrefSliderChangeListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onValueChange(Slider source, float value, boolean fromUser) {
        Object owner = this.target;
        Slider slider = source;
        MapPrefFrag mapPrefFrag = (MapPrefFrag) owner;
        Intrinsics.checkNotNullParameter(mapPrefFrag, "this$0");
        Intrinsics.checkNotNullParameter(slider, "slider");
        // fromUser is ignored, so changes made in code are written too.
        mapPrefFrag.getPrefsViewModel().lineWidthMultiplier.setValue(Float.valueOf(value));
    }
}

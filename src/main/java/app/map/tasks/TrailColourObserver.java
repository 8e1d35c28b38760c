/*
 * Applies each observed LineOption as the map view's trail colour.
 */
package app.map.tasks;

import uk.co.dalnovan.ui.map.MapsFragment;
import uk.co.dalnovan.ui.sheet.mapPreferences.LineOption;
import app.databinding.MapScreenBinding;

public final class TrailColourObserver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
  public final MapsFragment fragment;

  @Override
  public final kotlin.Unit invoke(Object obj) {
    LineOption lineOption = (LineOption) obj;
    // Null values are ignored, so the last applied colour stays.
    if (lineOption != null) {
      MapScreenBinding mapScreenBinding = fragment.binding;
      kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding);
      mapScreenBinding.mapView.setTrailColour(lineOption);
    }
    return kotlin.Unit.INSTANCE;
  }

  public TrailColourObserver(MapsFragment mapsFragment) {
    super(1);
    this.fragment = mapsFragment;
  }
}

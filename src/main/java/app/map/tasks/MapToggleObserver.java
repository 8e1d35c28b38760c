/*
 * Passes each observed Boolean straight to the map view's applyMapStyle. A null value fails
 * unboxing with an exception, and the binding must exist.
 */
package app.map.tasks;

import uk.co.dalnovan.ui.map.MapsFragment;
import app.databinding.MapScreenBinding;

public final class MapToggleObserver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
  public final MapsFragment fragment;

  @Override
  public final kotlin.Unit invoke(Object obj) {
    boolean booleanValue = ((Boolean) obj).booleanValue();
    MapScreenBinding mapScreenBinding = fragment.binding;
    kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding);
    mapScreenBinding.mapView.applyMapStyle(booleanValue);
    return kotlin.Unit.INSTANCE;
  }

  public MapToggleObserver(MapsFragment mapsFragment) {
    super(1);
    this.fragment = mapsFragment;
  }
}

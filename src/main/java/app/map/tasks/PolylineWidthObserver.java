/*
 * Applies an observed width scale to every path on the map view's polyline manager.
 */
package app.map.tasks;

import app.mapmarkers.PolylineManager;
import uk.co.dalnovan.ui.map.MapsFragment;
import app.databinding.MapScreenBinding;

import java.util.Iterator;
import shapes.ExplorerPolyline;

public final class PolylineWidthObserver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
  public final MapsFragment fragment;

  @Override
  public final kotlin.Unit invoke(Object obj) {
    double floatValue = ((Float) obj).floatValue();
    MapsFragment mapsFragment = fragment;
    MapScreenBinding mapScreenBinding = mapsFragment.binding;
    kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding);
    PolylineManager polylineManager = mapScreenBinding.mapView.getPolylineManager();
    if (floatValue < 0.25d) {
      floatValue = 0.25d;
    }
    // An unchanged scale skips the loop and the invalidation.
    if (floatValue != polylineManager.widthScale) {
      polylineManager.widthScale = floatValue;
      // The solid line is 3 times the scale and the stroke is twice that; for example scale 2
      // gives 6 and 12.
      double d = 3.0d * floatValue;
      Iterator it = polylineManager.paths.iterator();
      while (it.hasNext()) {
        ExplorerPolyline explorerPolyline = (ExplorerPolyline) it.next();
        explorerPolyline.solidLine.setLineWidth(d);
        explorerPolyline.strokeLine.setLineWidth(d * 2.0d);
      }
      polylineManager.invalidatePaths();
    }
    return kotlin.Unit.INSTANCE;
  }

  public PolylineWidthObserver(MapsFragment mapsFragment) {
    super(1);
    this.fragment = mapsFragment;
  }
}

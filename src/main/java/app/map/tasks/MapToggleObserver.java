package app.map.tasks;

import uk.co.dalnovan.ui.map.MapsFragment;
import app.databinding.MapScreenBinding;

public final class MapToggleObserver extends cg.k_2 implements bg.l_2 {
  public final MapsFragment fragment;

  @Override
  public final Object invoke(Object obj) {
    // Every emitted boolean is passed straight to the map view's style switch, even if it equals
    // the previous value.
    boolean booleanValue = ((Boolean) obj).booleanValue();
    MapScreenBinding mapScreenBinding = fragment.binding;
    b0.j_2.h(mapScreenBinding);
    mapScreenBinding.mapView.applyMapStyle(booleanValue);
    return qf.l_2.a;
  }

  public MapToggleObserver(MapsFragment mapsFragment) {
    super(1);
    this.fragment = mapsFragment;
  }
}

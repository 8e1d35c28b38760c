/*
 * Passes each observed number to removeWaypoint with a null first argument, unless the current map
 * mode is VIEW_ACTIVITY. In that mode the value is ignored.
 */
package app.map.tasks;

import uk.co.dalnovan.ui.map.MapsFragment;

public final class ModeObserver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
  public final MapsFragment fragment;

  @Override
  public final kotlin.Unit invoke(Object obj) {
    int intValue = ((Number) obj).intValue();
    MapsFragment mapsFragment = fragment;
    if (mapsFragment.getMapViewModel().mapActionMode.getValue() != MapMode.VIEW_ACTIVITY) {
      this.fragment.getMapViewModel().removeWaypoint(null, intValue);
    }
    return kotlin.Unit.INSTANCE;
  }

  public ModeObserver(MapsFragment mapsFragment) {
    super(1);
    this.fragment = mapsFragment;
  }
}

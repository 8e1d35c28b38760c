/*
 * Turns the observed bottom-sheet offset into a load progress, but only while the sheet's
 * navigation controller is on the discovery destination.
 */
package app.map.tasks;

import app.adapters.LoadProgress;
import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.map.MapsFragment;

public final class SheetOffsetObserver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
  public final MapsFragment fragment;

  @Override
  public final kotlin.Unit invoke(Object obj) {
    float floatValue = ((Float) obj).floatValue();
    MapsFragment mapsFragment = fragment;
    androidx.navigation.NavController bottomSheetController = mapsFragment.bottomSheetController;
    // An unassigned bottomSheetController throws UninitializedPropertyAccessException.
    if (bottomSheetController == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bottomSheetController");
      throw null;
    }
    androidx.navigation.NavDestination destination = bottomSheetController.getCurrentDestination();
    boolean z = destination != null && destination.getId() == R.id.nav_discovery_fragment;
    if (z) {
      // The offset is truncated into the progress against a max of 1000; for example 512.9 becomes
      // 512 of 1000.
      mapsFragment.getMapViewModel().setLoadProgress(new LoadProgress(Integer.valueOf((int) floatValue),
          Integer.valueOf(1000), null, 0, 28));
    }
    return kotlin.Unit.INSTANCE;
  }

  public SheetOffsetObserver(MapsFragment mapsFragment) {
    super(1);
    this.fragment = mapsFragment;
  }
}

/*
 * Applies a new list to the map's country mode. When the current map mode is a CountryMode, it is
 * replaced with a new CountryMode built from the list. In any other mode the list is ignored, and
 * the null check on the list is skipped too.
 */
package app.map.tasks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.MapAction;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.map.MapsFragment;

public final class MapsFragmentSelectionCallback extends Lambda implements Function1 {
   public final MapsFragment fragment;

   @Override
   public final Object invoke(Object value) {
      List list = (List) value;
      MapsFragment mapsFragment = this.fragment;
      int zeroIndex = MapsFragment.ZERO_INDEX;
      // The mode is read fresh on each call, so a list arriving after the map leaves country mode
      // changes nothing.
      if (mapsFragment.getMapViewModel().mapMode.getValue() instanceof MapAction.CountryMode) {
         MapViewModel mapViewModel = this.fragment.getMapViewModel();
         Intrinsics.checkNotNullExpressionValue(list, "it");
         mapViewModel.setCountryMode(new MapAction.CountryMode(list));
      }

      return Unit.INSTANCE;
   }

   public MapsFragmentSelectionCallback(MapsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}

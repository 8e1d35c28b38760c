/*
 * Takes the Date from the map screen's start-date picker and stores it as the trip start date
 * through the fragment's trip view model. A null date fails the non-null check, and the result is
 * always Unit.
 */
package app.map.tasks;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uk.co.dalnovan.ui.map.MapsFragment;

public final class MapsFragmentDateCallback extends Lambda implements Function1 {
   public final MapsFragment fragment;

   @Override
   public final Object invoke(Object value) {
      Date date = (Date) value;
      Intrinsics.checkNotNullParameter(date, "startDate");
      MapsFragment mapsFragment = this.fragment;
      int zeroIndex = MapsFragment.ZERO_INDEX;
      mapsFragment.getTripViewModel().setStartDate(date);
      return Unit.INSTANCE;
   }

   public MapsFragmentDateCallback(MapsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}

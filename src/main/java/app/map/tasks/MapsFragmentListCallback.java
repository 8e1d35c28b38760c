/*
 * Checks only that the incoming list is non-null, then launches a TopLandmarksCoroutine on the
 * fragment's lifecycle scope; the list itself is not passed on. Each call starts a new coroutine,
 * and that coroutine is cancelled when the fragment's lifecycle is destroyed.
 */
package app.map.tasks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uk.co.dalnovan.ui.map.MapsFragment;

public final class MapsFragmentListCallback extends Lambda implements Function1 {
   public final MapsFragment fragment;

   @Override
   public final Object invoke(Object value) {
      List list = (List) value;
      MapsFragment mapsFragment = this.fragment;
      Intrinsics.checkNotNullExpressionValue(list, "it");
      int zeroIndex = MapsFragment.ZERO_INDEX;
      kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mapsFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TopLandmarksCoroutine(null));
      return Unit.INSTANCE;
   }

   public MapsFragmentListCallback(MapsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}

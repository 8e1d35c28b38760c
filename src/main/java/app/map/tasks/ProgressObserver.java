/*
 * Mirrors an observed LoadProgress onto the map screen's progress bar. A null value hides the bar;
 * otherwise the code sets its indeterminate flag and, where given, its maximum and progress.
 */
package app.map.tasks;

import android.view.View;
import app.adapters.LoadProgress;
import uk.co.dalnovan.ui.map.MapsFragment;
import app.databinding.MapScreenBinding;

public final class ProgressObserver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
  public final MapsFragment fragment;

  @Override
  public final kotlin.Unit invoke(Object obj) {
    LoadProgress loadProgress = (LoadProgress) obj;
    MapsFragment mapsFragment = fragment;
    MapScreenBinding mapScreenBinding = mapsFragment.binding;
    kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding);
    View progressBar = mapScreenBinding.progressBar;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
    // 0 is View.VISIBLE and 8 is View.GONE; for null, nothing else is changed and the old max and
    // progress remain.
    progressBar.setVisibility(loadProgress != null ? 0 : 8);
    if (loadProgress != null) {
      MapScreenBinding mapScreenBinding2 = mapsFragment.binding;
      kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding2);
      mapScreenBinding2.progressBar.setIndeterminate(loadProgress.indeterminate);
      Integer num = loadProgress.max;
      if (num != null) {
        int intValue = num.intValue();
        MapScreenBinding mapScreenBinding3 = mapsFragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding3);
        Integer newMax;
        // The maximum is set only when it differs from the bar's current one; for example max 1000
        // on a bar already at 1000 is skipped.
        if (intValue != mapScreenBinding3.progressBar.getMax()) {
          newMax = num;
        } else {
          newMax = null;
        }
        if (newMax != null) {
          int intValue2 = newMax.intValue();
          MapScreenBinding mapScreenBinding4 = mapsFragment.binding;
          kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding4);
          mapScreenBinding4.progressBar.setMax(intValue2);
        }
      }
      Integer num2 = loadProgress.progress;
      if (num2 != null) {
        num2.intValue();
        Integer newProgress;
        // Progress is applied only for a determinate load, so a progress value sent with
        // indeterminate true is ignored.
        if (loadProgress.indeterminate) {
          newProgress = null;
        } else {
          newProgress = num2;
        }
        if (newProgress != null) {
          int intValue3 = newProgress.intValue();
          MapScreenBinding mapScreenBinding5 = mapsFragment.binding;
          kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding5);
          // false applies the value without animation.
          mapScreenBinding5.progressBar.setProgress(intValue3, false);
        }
      }
    }
    return kotlin.Unit.INSTANCE;
  }

  public ProgressObserver(MapsFragment mapsFragment) {
    super(1);
    this.fragment = mapsFragment;
  }
}

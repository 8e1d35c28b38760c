/*
 * Concrete ChartSectionBinding for a weather section whose only binding expression sets an image
 * on iconImage from the nullable summary string through ViewBindingsKt.setFlagImage. setSummary
 * stores the value, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2, and
 * executeBindings applies the image when either bit was pending. The remaining views are only
 * located and handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.patrykandpatryk.vico.view.chart.ComposedChartView;

import app.adapters.ViewBindingsKt;
import uk.co.dalnovan.R;

public final class WeatherBinding extends ChartSectionBinding {
  /**
   * Maps the ids of the unbound views to slots 2 to 24; slot 1 is the icon image, the one view
   * this class binds, and slot 0 is the root FrameLayout.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.content_holder, 2);
    viewIds.put(R.id.index_txt, 3);
    viewIds.put(R.id.place_txt, 4);
    viewIds.put(R.id.dates_txt, 5);
    viewIds.put(R.id.temp_txt, 6);
    viewIds.put(R.id.sub_temp_txt, 7);
    viewIds.put(R.id.rain_chances_txt, 8);
    viewIds.put(R.id.sub_rain_chances_txt, 9);
    viewIds.put(R.id.weather_chart, 10);
    viewIds.put(R.id.free_limit_txt, 11);
    viewIds.put(R.id.expert_limit_txt, 12);
    viewIds.put(R.id.warmest_recycler, 13);
    viewIds.put(R.id.view_all_warmest, 14);
    viewIds.put(R.id.coldest_recycler, 15);
    viewIds.put(R.id.view_all_coldest, 16);
    viewIds.put(R.id.wettest_recycler, 17);
    viewIds.put(R.id.view_all_wettest, 18);
    viewIds.put(R.id.dryest_recycler, 19);
    viewIds.put(R.id.view_all_dryest, 20);
    viewIds.put(R.id.progress_bar, 21);
    viewIds.put(R.id.expert_paywall, 22);
    viewIds.put(R.id.textView14, 23);
    viewIds.put(R.id.expert_btn, 24);
  }

  public long pendingFlags = -1L;

  public WeatherBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIds));
  }

  private WeatherBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
      final Object[] views) {
    // The superclass takes 19 views in its own parameter order, so the indices here are not
    // sequential; a wrong index fails at the cast only when the view types differ.
    super(bindingComponent, root, (RecyclerView) views[15], (NestedScrollView) views[2],
        (TextView) views[5], (RecyclerView) views[19], (MaterialButton) views[24],
        (ConstraintLayout) views[22], (ImageView) views[1], (TextView) views[3], (TextView) views[4],
        (ProgressBar) views[21], (TextView) views[8], (TextView) views[6],
        (MaterialButton) views[16], (MaterialButton) views[20], (MaterialButton) views[14],
        (MaterialButton) views[18], (RecyclerView) views[13], (ComposedChartView) views[10],
        (RecyclerView) views[17]);
    iconImage.setTag(null);
    ((FrameLayout) views[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long flags = 0;
    // Snapshot and clear under the lock, so a setSummary racing the bind is kept for the next
    // pass.
    synchronized (this) {
      flags = pendingFlags;
      pendingFlags = 0;
    }
    java.lang.String summaryValue = this.summary;
    // Runs when summary changed (0x1) or on a full invalidation (0x2); a null summary is passed
    // straight to setFlagImage.
    if ((flags & 0x3L) != 0) {
      ViewBindingsKt.setFlagImage(this.iconImage, summaryValue);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      pendingFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void setSummary(@Nullable final String summary) {
    this.summary = summary;
    synchronized(this) {
      // Bit 0x1 is ORed in rather than assigned, so a pending full invalidation (0x2) survives.
      pendingFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}

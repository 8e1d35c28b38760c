/*
 * Concrete binding for a layout whose root ConstraintLayout holds a single MiniMapView, with no
 * variables. On a full invalidation, the only work executeBindings does is a not-null check of the
 * map view, reported under the name mapView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.map.mapview.MiniMapView;

public final class MiniMapBinding2 extends MiniMapBinding {
  public long pendingFlags = -1L;

  public MiniMapBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Two slots: index 0 is the root and index 1 is the map view, so no extra id table is passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private MiniMapBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
      final Object[] views) {
    super(bindingComponent, root, (MiniMapView) views[1]);
    miniMap.setTag(null);
    ((ConstraintLayout) views[0]).setTag(null);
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
    synchronized (this) {
      flags = pendingFlags;
      pendingFlags = 0;
    }
    // invalidateAll sets bit 0x2, so this check runs on every full rebind and throws if miniMap is
    // null.
    if ((flags & 0x3L) != 0) {
      AppUtils.checkNotNullParameter(this.miniMap, "mapView");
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
}

/*
 * Concrete MapBinding for a scrolling trail style panel whose layout has no binding expressions.
 * The constructor only locates views and hands the color grid, the line width slider and the reset
 * button to the superclass. executeBindings merely clears pending bits, and setViewModel and
 * resetMap do nothing, so the view model passed in is not kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.common.custom.ExpandableRecyclerView;
import uk.co.dalnovan.ui.map.MapViewModel;

public final class TrailStyleBinding extends MapBinding {
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.options, 1);
    viewIds.put(R.id.trail_section_txt, 2);
    viewIds.put(R.id.constraintLayout3, 3);
    viewIds.put(R.id.trail_title_txt, 4);
    viewIds.put(R.id.trail_color__txt, 5);
    viewIds.put(R.id.color_grid, 6);
    viewIds.put(R.id.line_width_slider, 7);
    viewIds.put(R.id.reset_style_btn, 8);
  }

  public long pendingFlags = -1L;

  public TrailStyleBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Nine slots: index 0 is the root NestedScrollView, and indices 1 to 8 come from viewIds; only
    // 6, 7 and 8 are passed on to the superclass.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
  }

  private TrailStyleBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
      final Object[] views) {
    super(bindingComponent, root, (ExpandableRecyclerView) views[6], (Slider) views[7], (Button) views[8]);
    ((NestedScrollView) views[0]).setTag(null);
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
    // No flag is read, so a rebind only resets pendingFlags and hasPendingBindings then returns
    // false.
    synchronized (this) {
      pendingFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 4 marks a full invalidation, which changes no view because executeBindings reads no bits.
      pendingFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void setViewModel(@Nullable final MapViewModel viewModel) {
  }

  @Override
  public final void resetMap() {
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}

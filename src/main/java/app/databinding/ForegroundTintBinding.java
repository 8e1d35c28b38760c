package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewBindingsKt;
import uk.co.dalnovan.R;
import ui.MapAction;

/**
 * Binds a MapAction item to two icon and label pairs, plus a divider whose tint depends on
 * item.expert.
 */
public final class ForegroundTintBinding extends ChartItemBinding {
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // foreground_view has no binding expression. It only fills slot 6 of the 7-slot views array.
    viewIds.put(R.id.foreground_view, 6);
  }

  public long pendingFlags = -1L;

  public ForegroundTintBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
  }

  private ForegroundTintBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root, final Object[] views) {
    super(bindingComponent, root, (View) views[2], (ImageView) views[1], (TextView) views[5],
        (ImageView) views[3], (TextView) views[4]);
    divider.setTag(null);
    leftIcon.setTag(null);
    leftLabel.setTag(null);
    ((ConstraintLayout) views[0]).setTag(null);
    rightIcon.setTag(null);
    rightLabel.setTag(null);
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
    MapAction itemValue = this.item;
    boolean itemExpert = false;
    // With a null item these stay 0 and expert stays false. The divider then gets primary_color
    // and the helpers receive 0 as resource ids.
    int itemLeftLabelValue = 0;
    int itemRightIconValue = 0;
    int itemLeftIcon = 0;
    int itemRightLabelValue = 0;
    int itemExpertDividerTintColor0ColorPrimaryColor1 = 0;
    if ((flags & 0x3L) != 0) {
      if (itemValue != null) {
        // read item.expert
        itemExpert = itemValue.expert;
        // read item.leftLabel
        itemLeftLabelValue = itemValue.leftLabel;
        // read item.rightIcon
        itemRightIconValue = itemValue.rightIcon;
        // read item.leftIcon
        itemLeftIcon = itemValue.leftIcon;
        // read item.rightLabel
        itemRightLabelValue = itemValue.rightLabel;
      }
      // Bits 0x8 and 0x4 record which branch of item.expert was taken.
      if((flags & 0x3L) != 0) {
        if(itemExpert) {
          flags |= 0x8L;
        } else {
          flags |= 0x4L;
        }
      }
      // read item.expert ? @color/expert : @color/primary_color
      itemExpertDividerTintColor0ColorPrimaryColor1 = ViewDataBinding.getColorFromResource(this.divider, itemExpert ?
          R.color.expert :
          R.color.primary_color);
    }
    if ((flags & 0x3L) != 0) {
      // setBackgroundTintList needs API 21. Below that level the divider keeps its layout tint.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.divider.setBackgroundTintList(ColorStateList.valueOf(itemExpertDividerTintColor0ColorPrimaryColor1));
      }
      ViewBindingsKt.setImageResourceSafe(this.leftIcon, itemLeftIcon);
      ViewBindingsKt.setTextFromResource(this.leftLabel, itemLeftLabelValue);
      ViewBindingsKt.setImageResourceSafe(this.rightIcon, itemRightIconValue);
      ViewBindingsKt.setTextFromResource(this.rightLabel, itemRightLabelValue);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 2 is the full-invalidation bit. setItem adds 0x1, and the 0x3 mask reacts to either bit.
      pendingFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void setItem(@Nullable final MapAction item) {
    this.item = item;
    synchronized(this) {
      pendingFlags |= 0x1L;
    }
    // Notifies listeners of item using its generated id before the rebind.
    notifyPropertyChanged(56);
    requestRebind();
  }
}

/*
 * Binds a TravelStyleItem to a row with an icon, a title and a subtitle. setItemModel and
 * setVariable store the model, set dirty bit 0x1 and request a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock, and if either bit is set it
 * copies the icon, title and subtitle into the three views, passing nulls when no model is set.
 * The flags are shared between the setters and the binding pass, so every read and write of them
 * is synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewBindingsKt;
import lists.TravelStyleItem;
import uk.co.dalnovan.R;

public final class ItemOverlayBinding extends ListItemInfoImageBinding {

  /**
   * Maps the foreground view's id to slot 4 of the five-slot array that mapBindings fills.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 means the model changed and bit 0x2 means rebind everything; zero means nothing is
   * pending.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.foreground_view, 4);
  }

  public ItemOverlayBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (View) bindings[4], (ImageView) bindings[1], (TextView) bindings[3],
        (TextView) bindings[2]);
    // Starts with every bit set, and invalidateAll then narrows it to the full-rebind bit.
    mDirtyFlags = -1;
    iconImage.setTag(null);
    titleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    subtitleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Any other id is refused with false, and a value that is not a TravelStyleItem fails the
    // cast.
    if (40 == variableId) {
      setItemModel((TravelStyleItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setItemModel(TravelStyleItem ItemModel) {
    this.itemModel = ItemModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers with the same id that setVariable accepts.
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer itemModelIcon = null;
    String itemModelTitle = null;
    String itemModelSubtitle = null;
    TravelStyleItem itemModel = this.itemModel;

    // The 0x3 mask covers both bits, so the first pass after construction (dirty 0x2) binds even
    // with no model and passes nulls to all three adapters.
    if ((dirtyFlags & 0x3L) != 0) {
      if (itemModel != null) {
        itemModelIcon = itemModel.icon;
        itemModelSubtitle = itemModel.subtitle;
        itemModelTitle = itemModel.title;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingsKt.setImageResourceSafe(this.iconImage, itemModelIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemModelTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemModelSubtitle);
    }
  }
}

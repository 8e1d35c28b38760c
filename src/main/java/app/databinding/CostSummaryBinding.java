/*
 * Binds a TravelStyleItem into an included list_item_info layout. setItem stores the item and
 * marks bit 0x1. executeBindings forwards it to the included binding when bit 0x1 or the
 * full-refresh bit 0x2 is set, then flushes that child. Pending state and full invalidation both
 * cascade to the child, so the pair behaves as one binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import lists.TravelStyleItem;
import uk.co.dalnovan.R;

public final class CostSummaryBinding extends FavouriteButtonBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray VIEW_IDS;
  static {
    // Five slots in all; slot 1, the FrameLayout, holds an include of list_item_info whose binding
    // is stored in slot 2.
    includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    includedLayouts.setIncludes(1, new String[] {"list_item_info"}, new int[] {2}, new int[] {R.layout.list_item_info});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.title_txt, 3);
    VIEW_IDS.put(R.id.see_breakdown_btn, 4);
  }

  public final DetailHeaderBinding listItemInfo;

  public long mDirtyFlags = -1L;

  public CostSummaryBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, includedLayouts, VIEW_IDS));
  }

  private CostSummaryBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, (MaterialButton) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
    ((FrameLayout) bindings[1]).setTag(null);
    // Slot 2 holds the included layout's binding object rather than a view, which is why it is
    // cast to a binding type.
    this.listItemInfo = (DetailHeaderBinding) bindings[2];
    // Marks this binding as the parent of the included layout
    setContainedBinding(this.listItemInfo);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    TravelStyleItem item = this.item;
    if ((dirtyFlags & 0x3L) != 0) {
      this.listItemInfo.setItem(item);
    }
    // Runs on every pass, even when the item is unchanged, so changes pending inside the included
    // binding are applied as well.
    executeBindingsOn(listItemInfo);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here too.
    if (listItemInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    listItemInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setItem(@Nullable TravelStyleItem Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change callback ever marks this binding dirty.
    return false;
  }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}

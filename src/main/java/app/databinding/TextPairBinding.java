/*
 * Shows a title, a value and an optional unit in three text views held by this class. Each setter
 * stores its string, sets its own bit (0x1 title, 0x2 value, 0x4 unit) and schedules a rebind,
 * while 0x8 marks a full refresh. executeBindings writes only the text views whose bit, or the
 * full-refresh bit, is in the snapshot, and it hides the unit view when the unit is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.R;

public final class TextPairBinding extends BigStatBinding {
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    // linearLayout3 is slot 4 and is found by id only; slots 1 to 3 are the three bound texts.
    VIEW_IDS.put(R.id.linearLayout3, 4);
  }

  @NonNull
  public final TextView mboundView1;

  @NonNull
  public final TextView mboundView2;

  @NonNull
  public final TextView mboundView3;

  public long mDirtyFlags = -1L;

  public TextPairBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, VIEW_IDS));
  }

  private TextPairBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = ((TextView) bindings[1]);
    this.mboundView1.setTag(null);
    this.mboundView2 = ((TextView) bindings[2]);
    this.mboundView2.setTag(null);
    this.mboundView3 = ((TextView) bindings[3]);
    this.mboundView3.setTag(null);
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
    String title = this.title;
    String value = this.value;
    String unit = this.unit;
    long unitDirty = dirtyFlags & 0xcL;
    // Starts at 0, which is View.VISIBLE, and changes only for a null unit.
    int unitViewGONEViewVISIBLE = 0;

    if (unitDirty != 0L) {
      // An empty unit string is not null, so it keeps the view visible; setUnit("km") shows "km",
      // while setUnit(null) clears the text and gives GONE.
      boolean hasUnit = unit != null;
      if (unitDirty != 0L) {
        if (hasUnit) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      if (!hasUnit) {
        unitViewGONEViewVISIBLE = View.GONE;
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value);
    }
    // Text and visibility of the unit view change together, so a unit cleared to null also hides
    // the view in the same pass.
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, unit);
      this.mboundView3.setVisibility(unitViewGONEViewVISIBLE);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final void setUnit(@Nullable String Unit) {
    this.unit = Unit;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(54);
    requestRebind();
  }

  @Override
  public final void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(85);
    requestRebind();
  }

  @Override
  public final void setValue(@Nullable String Value) {
    this.value = Value;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(86);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}

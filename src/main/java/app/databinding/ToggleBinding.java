/*
 * Binds a toggle button and a text view, with the toggle's checked state two-way bound to a
 * Boolean LiveData held in AppBar. The text shows CollapsingToolbar, its alpha comes from Toolbar,
 * and the toggle's foreground comes from Foreground. All four are read by casting through Object.
 * Bit 0x1 is set when onFieldChange reports a new AppBar value, and 0x10 is the full rebind from
 * invalidateAll. executeBindings snapshots and clears the bits under lock. No method here sets
 * 0x2, 0x4 or 0x8, so the text, foreground and alpha are reapplied only on full rebinds.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import uk.co.dalnovan.R;

public final class ToggleBinding extends PlansBaseBinding {
  // pushes the toggle's checked state back into AppBar
  public InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      boolean checked = ToggleBinding.this.mboundView1.isChecked();
      // The cast through Object compiles for any field type, but throws at run time if AppBar is
      // not a MutableLiveData.
      MutableLiveData AppBar = (MutableLiveData) (Object) ToggleBinding.this.AppBar;
      if (AppBar != null) {
        AppBar.setValue(checked);
      }
    }
  };

  /**
   * -1 keeps hasPendingBindings true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  // views
  public final ToggleButton mboundView1;
  public final TextView mboundView2;

  public ToggleBinding(
      final DataBindingComponent _bindingComponent, final View _root) {
    // Three slots, all found by layout tag: the root, the toggle and the text.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null));
  }

  private ToggleBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
    super(_bindingComponent, _root
        );
    // views
    ((LinearLayout) _bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.ToggleButton) _bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) _bindings[2];
    this.mboundView2.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    // runs execute pending bindings
    invalidateAll();
  }


  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x10 alone passes every mask in executeBindings, so a full rebind refreshes all views and
      // reattaches the listener.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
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
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 stands for AppBar. This class never calls updateLiveDataRegistration, so
        // the call fires only once something registers AppBar under that id.
        return onChangeAppBar((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBar(MutableLiveData<Boolean> AppBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing together keeps a change that arrives during binding for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final java.lang.String CollapsingToolbar = (String) (Object) this.CollapsingToolbar;
    final LiveData AppBar = (MutableLiveData) (Object) this.AppBar;
    final android.graphics.drawable.Drawable Foreground = (Drawable) (Object) this.Foreground;
    final java.lang.Float Toolbar = (Float) (Object) this.Toolbar;

    java.lang.Boolean appBarGetValue = null;
    boolean appBar = false;
    float toolbarMT0F = 0;

    // A null AppBar or a null value unboxes to false, leaving the toggle unchecked.
    if ((dirtyFlags & 0x11L) != 0) {

                // read AppBar.getValue()
                appBar = safeUnbox(AppBar != null ? (Boolean) AppBar.getValue() : appBarGetValue);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // read (Toolbar) ?: (0.f)
        if (Toolbar != null) {
            // A null Toolbar keeps alpha 0, so the text is fully transparent; for example, Toolbar
            // = 0.5 draws it half transparent.
            toolbarMT0F = Toolbar;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x11L) != 0) {
      // api target 1
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, appBar);
    }
    // View.setForeground is available on every view only from API 23, so older versions leave the
    // foreground unchanged.
    if ((dirtyFlags & 0x14L) != 0) {
      // api target 23
      if (ViewDataBinding.SDK_INT >= 23) {
        this.mboundView1.setForeground(Foreground);
      }
    }
    // Attached only on full rebinds; setListeners replaces any checked-change listener already on
    // the toggle with one that calls the inverse listener.
    if ((dirtyFlags & 0x10L) != 0) {
      // api target 1
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, null, this.mboundView1androidCheckedAttrChanged);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, CollapsingToolbar);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // api target 11
      if (ViewDataBinding.SDK_INT >= 11) {
        this.mboundView2.setAlpha(toolbarMT0F);
      }
    }
  }
}

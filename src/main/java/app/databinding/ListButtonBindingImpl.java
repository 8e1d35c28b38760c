/*
 * Locates the recycler and button of a list-with-button layout in an inflated root, passes them to
 * the base binding and keeps a one-bit dirty flag; with no variables, executeBindings just clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import uk.co.dalnovan.R;

public final class ListButtonBindingImpl extends ListButtonBinding {
  /**
   * Id-to-slot table for mapBindings: title at 1, recycler at 2, button at 3; slot 0 is the root
   * layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_txt, 1);
    sViewsWithIds.put(R.id.timeline_recycler, 2);
    sViewsWithIds.put(R.id.view_timeline_btn, 3);
  }

  public long mDirtyFlags = -1L;

  public ListButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Binds the views found by mapBindings
  private ListButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only slots 2 and 3 reach the base class; the title view found in slot 1 is not kept.
    super(bindingComponent, root
      , (RecyclerView) bindings[2]
      , (MaterialButton) bindings[3]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // mDirtyFlags starts at -1L (all bits) and becomes 0x1 here; hasPendingBindings reports
        // true until executeBindings zeros it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}

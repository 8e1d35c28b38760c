/*
 * Finds a list row's icon, title and description views, passes them to the base binding and runs a
 * variable-free dirty-flag cycle in which executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import uk.co.dalnovan.R;

public final class ListItemBindingImpl extends ListItemBinding {
  /**
   * Slot table for mapBindings: image holder 1, icon 2, title 3, description 4; the root layout
   * takes slot 0, hence five slots below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.img_holder, 1);
    sViewsWithIds.put(R.id.icon_img, 2);
    sViewsWithIds.put(R.id.title_txt, 3);
    sViewsWithIds.put(R.id.description_txt, 4);
  }

  public long mDirtyFlags = -1L;

  public ListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Binds the views found by mapBindings
  private ListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor, not slot order: description from slot 4, icon
    // from 2, title from 3; the image holder in slot 1 is not kept.
    super(bindingComponent, root
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings, since mDirtyFlags starts at -1L
        // and invalidateAll sets 0x1.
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

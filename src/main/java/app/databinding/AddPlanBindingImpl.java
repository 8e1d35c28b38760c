/*
 * Finds the add-plan views in an inflated root, hands them to the base binding and runs a one-bit
 * dirty-flag cycle; the layout has no variables, so executeBindings only clears the pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import uk.co.dalnovan.R;

public final class AddPlanBindingImpl extends AddPlanBinding {
  /**
   * Maps the text view's id to slot 1 of the bindings array; slot 0 is the root container, hence
   * two slots below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.add_plan_txt, 1);
  }

  public long mDirtyFlags = -1L;

  public AddPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Binds the views found by mapBindings
  private AddPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (android.widget.FrameLayout) bindings[0]
      );
    // Clears the tag the container carried from inflation; setRootTag then attaches this binding
    // to the root view.
    this.addPlanContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings sets the
        // flags back to zero.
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

/*
 * Builds the discovering-screen binding by mapping the inflated layout's views into an array and
 * handing three of them to the base class. It has no bound variables, so its dirty flag only
 * records whether a rebind was requested: invalidateAll sets it, hasPendingBindings reports it,
 * and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.R;

public final class DiscoveringBindingImpl extends DiscoveringBinding {

  public static final SparseIntArray viewIds;
  public long dirtyFlags;

  static {
    // Maps view ids to slots in the array mapBindings fills; slot 0 is not listed and is read as
    // the root layout.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.img_holder, 1);
    viewIds.put(R.id.img_anim, 2);
    viewIds.put(R.id.discovering_place_txt, 3);
    viewIds.put(R.id.discovering_txt, 4);
  }

  public DiscoveringBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids in viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null
                , viewIds));
  }

  private DiscoveringBindingImpl(DataBindingComponent bindingComponent, View root0,
      Object[] bindings) {
    super(bindingComponent, root0, (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]);
    FrameLayout imgHolder = (FrameLayout) bindings[1];
    // Starts fully dirty; invalidateAll then replaces the value with 1 and schedules the first
    // pass.
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    root0.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}

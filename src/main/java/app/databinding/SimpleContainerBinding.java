/*
 * Binds a layout whose only mapped view is its ConstraintLayout root, with no expressions to
 * evaluate. Unlike the other bindings here, the superclass is built first and mapBindings runs
 * afterwards in this constructor. setVariable reports any variable as accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.R;

public final class SimpleContainerBinding extends SimpleBaseBinding {
   public long dirtyFlags = -1L;

   public SimpleContainerBinding(DataBindingComponent bindingComponent, View view) {
      super(bindingComponent, view);
      Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 1, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null);
      ((ConstraintLayout)views[0]).setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returns true for any id and value without storing either, so callers see success while
      // nothing is bound.
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
      return false;
   }
}

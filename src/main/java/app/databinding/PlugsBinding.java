/*
 * Binds the plugs screen: two recyclers and a button placed into the RecyclerPairBinding fields.
 * The only bound value is a fixed web address given to the button's click action. It runs under
 * bit 1, which only invalidateAll sets, so the action is bound at construction and again on each
 * full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.adapters.ViewBindingsKt;
import uk.co.dalnovan.R;

public final class PlugsBinding extends RecyclerPairBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // The adapters recycler lands in slot 2 and becomes primaryList; the outlet recycler lands
      // in slot 3 and becomes secondaryList.
      viewIdMap.put(R.id.adapters_recycler, 2);
      viewIdMap.put(R.id.outlet_recycler, 3);
   }

   public PlugsBinding(DataBindingComponent bindingComponent, View view) {
      // Four slots: the scroll view root in 0, the button in 1 and the two mapped recyclers.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
   }

   private PlugsBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
      super(bindingComponent, view, (RecyclerView)views[2], (RecyclerView)views[3], (MaterialButton)views[1]);
      ((NestedScrollView)views[0]).setTag((Object)null);
      this.actionButton.setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFieldMask;
      synchronized(this) {
         dirtyFieldMask = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      if ((dirtyFieldMask & 1L) != 0) {
         // Nothing else in the class sets bit 1, so this is the one place the button's action is
         // bound.
         ViewBindingsKt.setOnClickAction(this.actionButton, "https://www.iec.ch/world-plugs");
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
   public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}

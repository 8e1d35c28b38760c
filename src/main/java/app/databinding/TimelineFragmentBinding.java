/*
 * Binds a timeline layout with no variables. The constructor maps three slots, passes the recycler
 * and the empty message view up, and requests a first rebind. executeBindings only clears the
 * flags, so nothing is written to the views here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.dalnovan.R;

public final class TimelineFragmentBinding extends TimelineBinding {
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewIds = ids;
      // Slot 1 is the recycler and slot 2 the empty message view, matching the casts in the
      // private constructor; slot 0 is the root.
      ids.put(R.id.timeline_recycler, 1);
      sViewIds.put(R.id.empty_message_view, 2);
   }

   public TimelineFragmentBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, sViewIds));
   }

   private TimelineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (LinearLayout)bindings[2], (RecyclerView)bindings[1]);
      // -1 is replaced with 1 by invalidateAll at the end of the constructor.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // hasPendingBindings stays true from here until the next executeBindings.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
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

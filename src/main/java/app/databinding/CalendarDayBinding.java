/*
 * Binds a calendar day card whose layout has no variables. The constructor maps eight view slots,
 * hands seven of them to the superclass, tags the root and marks everything dirty. executeBindings
 * only clears that dirty state, so nothing is written to the views from here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.R;

public final class CalendarDayBinding extends ItemCardBindingBase {
   /**
    * Maps layout view ids to slots in the array that mapBindings fills. Slot 0, the root
    * FrameLayout, has no entry here.
    */
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewIds = ids;
      ids.put(R.id.calendarDayText, 1);
      sViewIds.put(R.id.place_txt, 2);
      sViewIds.put(R.id.arrow_holder, 3);
      sViewIds.put(R.id.next_arrow, 4);
      sViewIds.put(R.id.multi_day_arrow, 5);
      sViewIds.put(R.id.done_view, 6);
      sViewIds.put(R.id.clickable_view, 7);
   }

   public CalendarDayBinding(DataBindingComponent bindingComponent, View root) {
      // The count 8 sizes the array for slots 0 to 7, one above the highest index in sViewIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts)null, sViewIds));
   }

   private CalendarDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ConstraintLayout)bindings[3], (TextView)bindings[1], (View)bindings[7], (View)bindings[6], (View)bindings[5], (View)bindings[4], (TextView)bindings[2]);
      // -1 sets every bit until invalidateAll at the end of the constructor replaces it with 1.
      this.mDirtyFlags = -1L;
      ((FrameLayout)bindings[0]).setTag((Object)null);
      // Tagging the root with this binding lets the binding be looked up from its view later.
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
         // Stays true from invalidateAll until the next executeBindings sets the flags to 0.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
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

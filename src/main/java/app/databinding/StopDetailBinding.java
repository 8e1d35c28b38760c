/*
 * Shows the title of the currently selected stop, read from a LiveData held by the StopViewModel.
 * Setting the view model sets bit 2, and executeBindings then registers that LiveData as local
 * field 0. Each later emission reaches onFieldChange, sets bit 1 and triggers another pass.
 * Invalidate-all is bit 4, and mask 7 covers all three bits, so any of them rewrites the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;

public final class StopDetailBinding extends FragmentPlanStopBinding {
   /**
    * Slots 2 to 9 hold views addressed only by id; slots 0 and 1 are the tagged root and the
    * title.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.container_view, 2);
      sViewsWithIds.put(R.id.main_img, 3);
      sViewsWithIds.put(R.id.unsplash_credit_txt, 4);
      sViewsWithIds.put(R.id.dates_txt, 5);
      sViewsWithIds.put(R.id.img_holder, 6);
      sViewsWithIds.put(R.id.img_flag, 7);
      sViewsWithIds.put(R.id.tab_layout, 8);
      sViewsWithIds.put(R.id.view_pager, 9);
   }

   public StopDetailBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
   }

   private StopDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView) bindings[5], (ImageView) bindings[7], (ShapeableImageView) bindings[3],
            (TextView) bindings[1], (TabLayout) bindings[8], (TextView) bindings[4], (ViewPager2) bindings[9]);
      ConstraintLayout containerView = (ConstraintLayout) bindings[2];
      FrameLayout imgHolder = (FrameLayout) bindings[6];
      ((CoordinatorLayout) bindings[0]).setTag(null);
      this.stopNameText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      StopViewModel stopViewModel = this.mStopViewModel;
      String title = null;
      long stopDirty = dirtyFlags & 7L;
      if (stopDirty != 0L) {
         LiveData selectedStop = null;
         if (stopViewModel != null) {
            selectedStop = stopViewModel.getSelectedStop();
         }

         // Re-registers on each pass so a new view model's LiveData is followed. Passing null, as
         // happens with a null view model, drops any earlier registration.
         this.updateLiveDataRegistration(0, selectedStop);
         Stop stop = null;
         if (selectedStop != null) {
            // The LiveData may hold no value yet, and then the title is set to null.
            stop = (Stop) selectedStop.getValue();
         }

         if (stop != null) {
            title = stop.getTitle();
         }
      }

      if (stopDirty != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopNameText, title);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // The screens call the typed setter.
      return false;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the selectedStop LiveData registered in executeBindings.
      boolean changed = false;
      switch (localFieldId) {
         case 0:
            LiveData selectedStop = (LiveData) object;
            // Field id 0 marks a change to the whole observed value; returning true lets the base
            // class schedule a rebind.
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 1L;
                  changed = true;
               }
            }
            break;
         default:
            // Local ids other than 0 were never registered, so they report no change.
            changed = false;
      }

      return changed;
   }

   @Override
   public final void setStopViewModel(StopViewModel stopViewModel) {
      this.mStopViewModel = stopViewModel;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      // 107 is the id sent to property listeners for the view model.
      this.notifyPropertyChanged(107);
      this.requestRebind();
   }
}

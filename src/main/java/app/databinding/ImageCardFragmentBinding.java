/*
 * Binds an image card layout with no variables. The constructor maps two slots, passes the image
 * view up and tags the root with this binding. executeBindings only clears the dirty flags that
 * invalidateAll sets, so the image is never written from here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.R;

public final class ImageCardFragmentBinding extends ImageViewWrapDimensionsBinding {
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewIds = ids;
      // Slot 1 is the image view; slot 0 is the root CardView.
      ids.put(R.id.image_view, 1);
   }

   public ImageCardFragmentBinding(DataBindingComponent bindingComponent, View root) {
      // Count 2 covers slots 0 and 1.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts)null, sViewIds));
   }

   private ImageCardFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ImageView)bindings[1]);
      this.mDirtyFlags = -1L;
      ((CardView)bindings[0]).setTag((Object)null);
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
         // hasPendingBindings reports true from here until executeBindings resets the flags to 0.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // No variables in this layout.
      return false;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}

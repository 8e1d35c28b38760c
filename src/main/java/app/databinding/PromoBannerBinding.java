/*
 * Gives a promo banner card its ListItemPhotoAdditionBinding fields: the card root, a close button
 * and an image view. The layout has no binding expressions. executeBindings only clears the dirty
 * bit that invalidateAll sets, and hasPendingBindings is true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.R;

public final class PromoBannerBinding extends ListItemPhotoAdditionBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdMap.put(R.id.close_btn, 1);
      viewIdMap.put(R.id.image_view, 2);
   }

   public PromoBannerBinding(DataBindingComponent bindingComponent, View view) {
      // Three slots: the CardView root in 0, and the close button and image view from viewIdMap in
      // 1 and 2.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
   }

   private PromoBannerBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
      super(bindingComponent, view, (View)views[1], (CardView)views[0], (ImageView)views[2]);
      // Only the root carries a tag to clear; the other two views are found by id.
      this.cardView.setTag((Object)null);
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
         this.dirtyFlags = 2L;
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

/*
 * Binds a text card layout that has no variables, and each rebind resets the icon and both texts.
 * The constructor maps five slots, passes three views up and calls invalidateAll, which sets bit 2
 * and requests a rebind. executeBindings then takes and clears the flags under the lock and writes
 * the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewBindingsKt;
import uk.co.dalnovan.R;

public final class CardTextFragmentBinding extends CardTextBinding {
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewIds = ids;
      // Only the background view is mapped by id. Slots 0 to 3 hold the root, icon and the two
      // texts, and they are not listed here.
      ids.put(R.id.background_view, 4);
   }

   public CardTextFragmentBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts)null, sViewIds));
   }

   private CardTextFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView)bindings[2], (ImageView)bindings[1], (TextView)bindings[3]);
      this.mDirtyFlags = -1L;
      this.primaryText.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.iconView.setTag((Object)null);
      this.secondaryText.setTag((Object)null);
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

      // Mask 3 covers bit 2 from invalidateAll, so after any invalidate both texts become null and
      // the icon is given resource 0 through setImageResourceSafe.
      if ((dirtyFlags & 3L) != 0L) {
         this.primaryText.setText((CharSequence)null);
         ViewBindingsKt.setImageResourceSafe(this.iconView, 0);
         this.secondaryText.setText((CharSequence)null);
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
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}

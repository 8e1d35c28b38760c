/*
 * Binds two strings to a card: the value stored in mSubCaption picks the image through
 * setImageFromName, and the value in mCaption becomes the title text. setCaption writes
 * mSubCaption and sets bit 1, while setSubCaption writes mCaption and sets bit 2. executeBindings
 * applies each string only when its own bit or the invalidate-all bit 4 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewBindingsKt;
import uk.co.dalnovan.R;

public final class ImageCaptionBindingImpl extends ImageCaptionBinding {
   public long mDirtyFlags = -1L;
   public final TextView titleTxt;

   public ImageCaptionBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Three slots, all found by tag since no id map is given: the card at 0, the image at 1 and
      // the title at 2.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
   }

   private ImageCaptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ImageView) bindings[1]);
      this.imageView.setTag(null);
      ((CardView) bindings[0]).setTag(null);
      this.titleTxt = (TextView) bindings[2];
      this.titleTxt.setTag(null);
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

      String subCaption = this.mSubCaption;
      String caption = this.mCaption;
      long captionDirty = dirtyFlags & 6L;
      // Mask 5 is bit 1 plus invalidate-all. Example: a change through setSubCaption alone leaves
      // the flags at 2, so the image lookup is skipped.
      if ((dirtyFlags & 5L) != 0L) {
         ViewBindingsKt.setImageFromName(this.imageView, subCaption);
      }

      if (captionDirty != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, caption);
      }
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
         // Bit 4 sits in both masks, 5 and 6, so the next pass rewrites both the image and the
         // title.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final void setCaption(String subCaption) {
      this.mSubCaption = subCaption;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(37);
      this.requestRebind();
   }

   @Override
   public final void setSubCaption(String caption) {
      this.mCaption = caption;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(108);
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Id 37 goes to setCaption and id 108 to setSubCaption, matching the ids each setter
      // notifies.
      if (37 == variableId) {
         this.setCaption((String) variable);
      } else if (108 == variableId) {
         this.setSubCaption((String) variable);
      } else {
         return false;
      }
      return true;
   }
}

/*
 * Binds a place header: a text view above an included place list item. It reads three inherited
 * fields, cast to a Boolean selected flag, a PlaceItem and a String title. It forwards the first
 * two to the included PlaceListItemBinding and shows the title itself. Dirty bits 1, 2 and 4 pair
 * with those three values and bit 8 comes from invalidateAll, so each step runs under its own bit
 * OR 8. Invalidation and pending checks also reach the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.location.utils.PlaceItem;
import app.widgets.TextViewBindings;
import uk.co.dalnovan.R;

public final class PlaceHeaderBinding extends PlansBaseBinding {
   public final PlaceListItemBinding listItemBinding;
   public static final ViewDataBinding.IncludedLayouts includedLayouts;
   public long dirtyFlags = -1L;

   static {
      includedLayouts = new ViewDataBinding.IncludedLayouts(4);
      // The FrameLayout in slot 2 includes list_item_place, whose binding lands in slot 3 of the
      // mapped array.
      includedLayouts.setIncludes(2, new String[]{"list_item_place"}, new int[]{3}, new int[]{R.layout.list_item_place});
   }

   public PlaceHeaderBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, (SparseIntArray)null));
   }

   private PlaceHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
      super(bindingComponent, view, (TextView)views[1]);
      ((LinearLayout)views[0]).setTag((Object)null);
      ((FrameLayout)views[2]).setTag((Object)null);
      this.listItemBinding = (PlaceListItemBinding)views[3];
      if ((PlaceListItemBinding)this.listItemBinding != null) {
         PlaceListItemBinding listItemBinding = this.listItemBinding;
         // Linking the child back to this binding makes the data binding runtime route the child's
         // rebind requests through the parent.
         listItemBinding.mContainingBinding = this;
      }

      ((TextView)this.appBarLayout).setTag((Object)null);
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

      Boolean chapters = (Boolean)(Object)this.plansRecycler;
      PlaceItem reviewedBy = (PlaceItem)this.collapsingToolbar;
      String chapterNumber = (String)(Object)this.toolbar;
      boolean class_name = false;
      boolean titleNotEmpty = false;
      int titleSet;
      int min = 0;

      if ((dirtyFieldMask & 12L) != 0) {
         titleSet = chapterNumber != null ? 1 : 0;
         if ((dirtyFieldMask & 12L) != 0) {
            if (titleSet != 0) {
               dirtyFieldMask |= 32L;
            } else {
               dirtyFieldMask |= 16L;
            }
         }

         class_name = titleSet != 0;
      }

      // Bit 32 is set only when the title is non-null under mask 12, so a null title never reaches
      // length().
      titleNotEmpty = (dirtyFieldMask & 32L) != 0 && chapterNumber != null ? chapterNumber.length() > 0 : false;

      // The header text is only shown when it is set and not empty
      if ((dirtyFieldMask & 12L) != 0) {
         int titleVisibility = class_name ? (titleNotEmpty ? 1 : 0) : 0;
         if ((dirtyFieldMask & 12L) != 0) {
            dirtyFieldMask |= titleVisibility != 0 ? 128L : 64L;
         }

         // Example: "Rome" sets bit 32, and its length 4 is greater than 0, so visibility is 0
         // (VISIBLE). An empty or null title gives 8 (GONE).
         min = titleVisibility != 0 ? 0 : 8;
      }

      if ((dirtyFieldMask & 10L) != 0) {
         this.listItemBinding.setItem(reviewedBy);
      }

      if ((dirtyFieldMask & 9L) != 0) {
         this.listItemBinding.setSelected(chapters);
      }

      if ((dirtyFieldMask & 12L) != 0) {
         TextViewBindings.setTextIfChanged((TextView)this.appBarLayout, chapterNumber);
         this.appBarLayout.setVisibility(min);
      }

      this.listItemBinding.d();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // A pending change in the included row also counts as pending for the header.
      return this.listItemBinding.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 8L;
      }

      // Invalidating the child as well makes a full rebind refresh the row along with the header.
      this.listItemBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
      return false;
   }
}

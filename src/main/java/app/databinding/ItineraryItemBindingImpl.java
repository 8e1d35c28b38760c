/*
 * Fills an itinerary row from one ItineraryItem: the description goes through setTruncatedText,
 * and the name of the item's location goes into a second text view. setItem sets dirty bit 1 and
 * invalidateAll sets bit 2. executeBindings rewrites both views whenever either bit is set. A null
 * item, or an item without a location, yields null text rather than skipping the update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewBindingsKt;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.thingstodo.responses.location.ViatorLocation;
import uk.co.dalnovan.model.thingstodo.responses.product.ItineraryItem;

public final class ItineraryItemBindingImpl extends ItineraryItemBinding {
   /**
    * Maps the five views that have ids but no binding expressions to slots 3 to 7.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.start_line, 3);
      sViewsWithIds.put(R.id.timeline_line, 4);
      sViewsWithIds.put(R.id.num_holder_txt, 5);
      sViewsWithIds.put(R.id.info_holder, 6);
      sViewsWithIds.put(R.id.time_txt, 7);
   }

   public ItineraryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Eight slots: 0 to 2 are tagged views with expressions, and 3 to 7 come from sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
   }

   private ItineraryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[1],
            (View) bindings[3], (TextView) bindings[7], (View) bindings[4]);
      ConstraintLayout infoHolder = (ConstraintLayout) bindings[6];
      this.descriptionTxt.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.locationTxt.setTag(null);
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

      ItineraryItem item = this.item;
      long itemDirty = dirtyFlags & 3L;
      String description = null;
      String locationName = null;
      // Both bits fall in mask 3. Example: an item whose location is null still yields its
      // description, while the location name stays null.
      if (itemDirty != 0L) {
         ViatorLocation viatorLocation = null;
         if (item != null) {
            description = item.getDescription();
            viatorLocation = item.getViatorLocation();
         }

         if (viatorLocation != null) {
            locationName = viatorLocation.getName();
         }
      }

      // Nulls are passed on too, so a row bound to a null item gets null in both text views.
      if (itemDirty != 0L) {
         ViewBindingsKt.setTruncatedText(this.descriptionTxt, description);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTxt, locationName);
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
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setItem(ItineraryItem item) {
      this.item = item;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      // 46 is the id that setVariable matches for the item.
      this.notifyPropertyChanged(46);
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (variableId == 46) {
         setItem((ItineraryItem) variable);
         return true;
      }
      return false;
   }
}

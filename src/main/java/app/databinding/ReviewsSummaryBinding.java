/*
 * Binds the reviews summary block as a RatingBarBinding: the rating text, review count text,
 * source text, rating bar and a recycler. None of these carry expressions, so executeBindings only
 * clears the bit set by invalidateAll, and setVariable refuses every variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.dalnovan.R;

public final class ReviewsSummaryBinding extends RatingBarBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // All five views are found by id rather than by tag. Their slots, 1 to 5, are then reordered
      // to match the superclass constructor.
      viewIdMap.put(R.id.rating_txt, 1);
      viewIdMap.put(R.id.num_of_reviews_txt, 2);
      viewIdMap.put(R.id.reviews_are_from_txt, 3);
      viewIdMap.put(R.id.rating_bar, 4);
      viewIdMap.put(R.id.review_count_recycler, 5);
   }

   public ReviewsSummaryBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
   }

   private ReviewsSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
      // The superclass takes the review count text (slot 2), rating bar (4), rating text (1),
      // recycler (5) and source text (3), in that order.
      super(bindingComponent, view, (TextView)views[2], (RatingBar)views[4], (TextView)views[1], (RecyclerView)views[5], (TextView)views[3]);
      ((ConstraintLayout)views[0]).setTag((Object)null);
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
         // Bit 1 is the only flag this binding uses.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return false;
   }
}

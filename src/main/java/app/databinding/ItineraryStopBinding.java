/*
 * Binds one itinerary stop to its row. setItinerary stores the stop, marks a dirty bit and
 * requests a rebind; executeBindings later reads the stop's title, order, description and day
 * count into the four text views. The dirty bits are shared under a lock: bit 1 means the stop
 * changed, bit 2 means invalidateAll ran, and executeBindings acts when either is set. The row
 * tracks no observable fields and accepts no variables through setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.tour.product.Itinerary;

public final class ItineraryStopBinding extends KeyedNode {
   /**
    * Maps the ids of views that carry no binding expressions to their slots in the array from
    * mapBindings, so the constructor can pass them to the superclass.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdMap.put(R.id.start_line, 5);
      viewIdMap.put(R.id.timeline_line, 6);
      viewIdMap.put(R.id.info_holder, 7);
   }

   public ItineraryStopBinding(DataBindingComponent bindingComponent, View view) {
      // Eight slots: the root in 0, the bound text views in 1 to 4, and the three ids from
      // viewIdMap in 5 to 7.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
   }

   private ItineraryStopBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
      super(bindingComponent, view, (TextView)views[3], (TextView)views[1], (TextView)views[2], (View)views[5], (TextView)views[4], (View)views[6]);
      // Clearing the tags drops the binding markers from the layout once the views have been
      // found.
      this.descriptionText.setTag((Object)null);
      ((ConstraintLayout)views[0]).setTag((Object)null);
      this.orderText.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.durationText.setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFieldMask;
      synchronized(this) {
         dirtyFieldMask = this.dirtyFlags;
         // Taking a snapshot and clearing the flags under the lock means a setter that runs during
         // binding marks new work instead of having it wiped.
         this.dirtyFlags = 0L;
      }

      Itinerary stop = this.itinerary;
      String title = null;
      String duration = null;
      String description = null;
      String order = null;
      int desc = 0;
      int stayDuration = 0;
      int duration_ = 0;
      int durationVisibility = 0;

      String titleEnd = null;
      if ((dirtyFieldMask & 3L) != 0) {
         if (stop != null) {
            titleEnd = stop.getTitle();
            desc = stop.getOrder();
            description = stop.getDescription();
            stayDuration = stop.getDuration();
         }

         // A null stop leaves the order at 0, so the order text reads "0"; a stop with order 3
         // reads "3".
         order = String.valueOf(desc);
         duration_ = stayDuration > 0 ? 1 : 0;
         this.durationText.getResources().getQuantityString(R.plurals.stop_days, stayDuration, new Object[]{stayDuration});
         if ((dirtyFieldMask & 3L) != 0) {
            if (duration_ != 0) {
               dirtyFieldMask |= 8L;
            } else {
               dirtyFieldMask |= 4L;
            }
         }

         // The duration is only shown for stops that last at least one day
         if (duration_ == 0) {
            // 8 is View.GONE. A stay of 0 days hides the text, while 2 days keeps it visible with
            // the stop_days plural chosen for 2.
            durationVisibility = 8;
         }

         duration = this.durationText.getResources().getQuantityString(R.plurals.stop_days, stayDuration, new Object[]{stayDuration});
         title = titleEnd;
      }

      if ((dirtyFieldMask & 3L) != 0) {
         // The description goes through the app's truncating adapter, while the other three texts
         // use the standard text adapter.
         ViewBindingsKt.setTruncatedText(this.descriptionText, description);
         TextViewBindingAdapter.setText(this.orderText, order);
         TextViewBindingAdapter.setText(this.titleText, title);
         TextViewBindingAdapter.setText(this.durationText, duration);
         this.durationText.setVisibility(durationVisibility);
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
         // The flags are assigned rather than OR-ed, so the -1 from the field initializer is
         // replaced. Bit 2 alone is enough because executeBindings tests both bits together.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
      return false;
   }

   @Override
   public final void setItinerary(Itinerary Itinerary) {
      this.itinerary = Itinerary;
      synchronized(this) {
         // Bit 1 records the new stop, so the next executeBindings refreshes all four text views.
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(46);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the adapters call the typed setters.
        return false;
    }
}

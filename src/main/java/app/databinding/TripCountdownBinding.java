/*
 * Binds the trip summary screen from a TripViewModel and a selectedFlag. Two LiveData values are
 * observed: the active trip as local field 0 and whether the trip is a tour as local field 1.
 * Their emissions arrive in onFieldChange as dirty bits 1 and 2, while the setters set bits 4 and
 * 8. executeBindings derives three visibilities and the view-all label. Each view is written only
 * when a mask covering its inputs is dirty, so the stops button, the title and the countdown views
 * update independently of one another.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;

public final class TripCountdownBinding extends TripSummaryBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // Dirty bits: 1 activeTrip, 2 tripIsTour, 4 viewModel, 8 selectedFlag, 16 invalidate all.
   public long mDirtyFlags = -1L;
   /**
    * The countdown text is held here rather than in the parent, and its visibility follows
    * selectedFlag.
    */
   public final TextView countdownTxt;

   static {
      // Slots 5 to 15 hold fragment containers and stop views addressed only by id; slots 0 to 4
      // are tagged views with expressions.
      sViewsWithIds.put(R.id.trip_countdown_fragment, 5);
      sViewsWithIds.put(R.id.stops_container, 6);
      sViewsWithIds.put(R.id.stops_txt, 7);
      sViewsWithIds.put(R.id.stops_holder, 8);
      sViewsWithIds.put(R.id.stops_recycler, 9);
      sViewsWithIds.put(R.id.visa_fragment, 10);
      sViewsWithIds.put(R.id.cost_fragment, 11);
      sViewsWithIds.put(R.id.weather_fragment, 12);
      sViewsWithIds.put(R.id.sim_fragment, 13);
      sViewsWithIds.put(R.id.outlet_fragment, 14);
      sViewsWithIds.put(R.id.disease_fragment, 15);
   }

   public TripCountdownBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
   }

   private TripCountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView) bindings[1], (RecyclerView) bindings[4], (RecyclerView) bindings[9],
            (MaterialButton) bindings[2]);
      FragmentContainerView costFragment = (FragmentContainerView) bindings[11];
      FragmentContainerView diseaseFragment = (FragmentContainerView) bindings[15];
      FragmentContainerView outletFragment = (FragmentContainerView) bindings[14];
      FragmentContainerView simFragment = (FragmentContainerView) bindings[13];
      ConstraintLayout stopsContainer = (ConstraintLayout) bindings[6];
      LinearLayout stopsHolder = (LinearLayout) bindings[8];
      TextView stopsTxt = (TextView) bindings[7];
      FragmentContainerView countdownFragment = (FragmentContainerView) bindings[5];
      FragmentContainerView visaFragment = (FragmentContainerView) bindings[10];
      FragmentContainerView weatherFragment = (FragmentContainerView) bindings[12];
      this.titleView.setTag(null);
      this.firstRecycler.setTag(null);
      ((NestedScrollView) bindings[0]).setTag(null);
      this.countdownTxt = (TextView) bindings[3];
      this.countdownTxt.setTag(null);
      this.actionButton.setTag(null);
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

      TripViewModel viewModel = this.mViewModel;
      Boolean selectedFlag = this.mSelectedFlag;
      int countdownVisibility = 0;
      int viewAllVisibility;
      int titleVisibility;
      String viewAllText;
      // 0x17 joins bits 1, 2, 4 and 16, the inputs that come from the view model.
      if ((dirtyFlags & 0x17L) != 0L) {
         // 0x15 is the active trip (1), the view model (4) and invalidate-all (16).
         long tripDirty = dirtyFlags & 0x15L;
         if (tripDirty != 0L) {
            LiveData activeTrip;
            if (viewModel != null) {
               activeTrip = viewModel.activeTrip;
            } else {
               activeTrip = null;
            }

            // Registering on every pass follows a new view model's LiveData; passing null drops
            // the earlier registration.
            this.updateLiveDataRegistration(0, activeTrip);
            Trip trip;
            if (activeTrip != null) {
               trip = (Trip) activeTrip.getValue();
            } else {
               trip = null;
            }

            List<Stop> stops;
            if (trip != null) {
               stops = trip.getStops();
            } else {
               stops = null;
            }

            int size;
            if (stops != null) {
               size = stops.size();
            } else {
               size = 0;
            }

            // Example: a trip with 5 stops gives size 5, so the label is formatted with 5 and the
            // button is VISIBLE (0). With 2 stops, or a null trip giving size 0, the label is
            // still built but the button is GONE (8).
            boolean hasMoreStops = size > 3;
            viewAllText = this.actionButton.getResources().getString(R.string.view_all, Integer.valueOf(size));
            if (tripDirty != 0L) {
               dirtyFlags |= hasMoreStops ? 64L : 32L;
            }

            viewAllVisibility = hasMoreStops ? 0 : 8;
         } else {
            viewAllVisibility = 0;
            viewAllText = null;
         }

         // 0x16 is the tour LiveData (2), the view model (4) and invalidate-all (16).
         long tourDirty = dirtyFlags & 0x16L;
         if (tourDirty != 0L) {
            LiveData tripIsTour;
            if (viewModel != null) {
               tripIsTour = viewModel.getTripIsTour();
            } else {
               tripIsTour = null;
            }

            this.updateLiveDataRegistration(1, tripIsTour);
            // A null LiveData or a null value unboxes to false, so the title stays visible until
            // the trip is known to be a tour.
            boolean isTour = ViewDataBinding.safeUnbox(tripIsTour != null ? (Boolean) tripIsTour.getValue() : null);
            if (tourDirty != 0L) {
               dirtyFlags |= isTour ? 256L : 128L;
            }

            titleVisibility = isTour ? 8 : 0;
         } else {
            titleVisibility = 0;
         }
      } else {
         titleVisibility = 0;
         viewAllVisibility = 0;
         viewAllText = null;
      }

      // 0x18 is selectedFlag (8) plus invalidate-all (16). A null flag unboxes to false and hides
      // the countdown views.
      long selectedDirty = dirtyFlags & 0x18L;
      if (selectedDirty != 0L) {
         boolean selected = ViewDataBinding.safeUnbox(selectedFlag);
         if (selectedDirty != 0L) {
            dirtyFlags |= selected ? 1024L : 512L;
         }

         countdownVisibility = selected ? 0 : 8;
      }

      // Each write block uses the same mask as the computation it depends on, so default values
      // from skipped branches are never applied.
      if ((dirtyFlags & 0x16L) != 0L) {
         this.titleView.setVisibility(titleVisibility);
      }

      if ((dirtyFlags & 0x18L) != 0L) {
         this.firstRecycler.setVisibility(countdownVisibility);
         this.countdownTxt.setVisibility(countdownVisibility);
      }

      if ((dirtyFlags & 0x15L) != 0L) {
         // The label and the visibility of the stops button change together, both driven by the
         // stop count.
         TextViewBindingAdapter.setText(this.actionButton, viewAllText);
         this.actionButton.setVisibility(viewAllVisibility);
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
         // Bit 16 is in every mask, so the next pass evaluates and writes all of the bound views.
         this.mDirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      switch (localFieldId) {
         case 0: {
            LiveData activeTrip = (LiveData) object;
            // Field id 0 marks a change to the whole value. It sets the active-trip bit, and the
            // true result asks for a rebind.
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 1L;
                  changed = true;
               }
            }
            break;
         }
         case 1: {
            // The tour LiveData registered as local field 1 in executeBindings; its change sets
            // bit 2.
            MediatorLiveData tripIsTour = (MediatorLiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 2L;
                  changed = true;
               }
            }
            break;
         }
         default:
            // Local ids other than 0 and 1 were never registered.
            return false;
      }

      return changed;
   }

   @Override
   public final void setSelectedFlag(Boolean selectedFlag) {
      this.mSelectedFlag = selectedFlag;
      synchronized (this) {
         this.mDirtyFlags |= 8L;
      }

      // 33 and 104 are the ids sent to property listeners for the flag and the view model.
      this.notifyPropertyChanged(33);
      this.requestRebind();
   }

   @Override
   public final void setViewModel(TripViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(104);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}

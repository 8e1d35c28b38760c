/*
 * Binds the map dashboard layout to two view models. The map view model's location-address
 * LiveData drives the accuracy warning, the address text and the text beside it, and the dashboard
 * view model's last-discovery LiveData picks the end drawable of the address text. Setters and
 * LiveData callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later
 * takes those bits and recomputes only the group whose mask they hit. Bits 1 and 2 mark the two
 * LiveData values, 4 and 8 the map and dashboard view models, and 16 a full invalidation, so the
 * masks 0x16 and 0x19 both include the full-invalidation bit.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.location.Location;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.map.LocationAddress;
import uk.co.dalnovan.model.place.Discovery;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.sheet.dashboard.DashboardViewModel;

public final class MapDashboardBindingImpl extends MapDashboardBinding {

   /**
    * Maps layout ids of views with no binding expression to slots 4 to 11 of the array that
    * mapBindings fills; slot 0 is the root scroll view and slots 1 to 3 are the expression-bound
    * text views.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * It starts with every bit set, but the constructor's invalidateAll overwrites it with 16;
    * every read and write of it happens inside a synchronized block.
    */
   public long dirtyFlags = -1L;

   static {
      viewIdMap.put(R.id.fragment_containers, 4);
      viewIdMap.put(R.id.mini_add_countries, 5);
      viewIdMap.put(R.id.timeline_frag, 6);
      viewIdMap.put(R.id.plans_list, 7);
      viewIdMap.put(R.id.nearby_list, 8);
      viewIdMap.put(R.id.things_to_do_fragment, 9);
      viewIdMap.put(R.id.events_fragment, 10);
      viewIdMap.put(R.id.feedback_txt, 11);
   }

   public MapDashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Asks mapBindings for 12 slots, one per view this binding resolves, and hands the array to
      // the private constructor.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
   }

   private MapDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 11 holds feedback_txt, per viewIdMap, and slots 1, 3 and 2 are the bound text views
      // that the base class keeps as fields.
      super(bindingComponent, root, (TextView)bindings[11], (TextView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
      // These containers are cast only so their slots are typed; no reference to them outlives the
      // constructor.
      FragmentContainerView eventsFragment = (FragmentContainerView)bindings[10];
      LinearLayout fragmentContainers = (LinearLayout)bindings[4];
      FragmentContainerView miniAddCountries = (FragmentContainerView)bindings[5];
      FragmentContainerView nearbyList = (FragmentContainerView)bindings[8];
      FragmentContainerView plansList = (FragmentContainerView)bindings[7];
      FragmentContainerView thingsToDoFragment = (FragmentContainerView)bindings[9];
      FragmentContainerView timelineFrag = (FragmentContainerView)bindings[6];
      // Clears the tags left on the expression-bound views and the root once mapBindings has
      // resolved them.
      this.secondTxt.setTag((Object)null);
      ((NestedScrollView)bindings[0]).setTag((Object)null);
      this.thirdTxt.setTag((Object)null);
      this.fourthTxt.setTag((Object)null);
      // Stores this binding on its root view, where the data binding library finds an existing
      // binding for a view.
      root.setTag(R.id.dataBinding, this);
      // Marks everything dirty, so the first pass fills in every view even before any view model
      // is set.
      this.invalidateAll();
   }

   /**
    * Reached through onFieldChange slot 0. Only fieldId 0 sets bit 1, and the true result tells
    * the base class to schedule a rebind.
    */
   private boolean onChangeViewModelLastDiscovery(LiveData lastDiscovery, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }
         return true;
      }

      return false;
   }

   /**
    * Same as above for slot 1, setting bit 2 so that only the address group under mask 0x16 is
    * recomputed.
    */
   private boolean onChangeMapViewModelAddress(LiveData locationAddress, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }
         return true;
      }

      return false;
   }

   /**
    * Example: after setMapViewModel alone, dirty is 4, and 4 & 0x16 is nonzero, so the address
    * group runs. 4 & 0x19 is zero, so the drawable on the third text is left as it was.
    */
   @Override
   public final void executeBindings() {
      long dirty;
      // The flags are taken and cleared in one locked step, so a change that arrives while views
      // are being written sets fresh bits and causes another pass instead of being lost.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Stays 0 when there is no address or location, which keeps the accuracy warning hidden.
      float accuracy = 0.0F;
      MapViewModel mapViewModel = this.mapViewModel;
      DashboardViewModel dashboardViewModel = this.dashboardViewModel;
      // 0x16: map view model or its address changed
      long addressDirty = dirty & 0x16L;
      boolean hasDiscovery = true;
      Drawable arrowDrawable = null;
      Discovery discovery = null;
      String titleAddress;
      int accuracyWarningVisibility;
      int addressVisibility;
      if(addressDirty != 0L) {
         LiveData locationAddress;
         if(mapViewModel != null) {
            locationAddress = mapViewModel.locationAddress;
         } else {
            locationAddress = null;
         }

         // Points LiveData slot 1 at the current view model's address, so later changes return
         // through onFieldChange case 1. It runs on every address pass, so a swapped view model
         // moves the observation as well.
         this.updateLiveDataRegistration(1, locationAddress);
         LocationAddress address;
         if(locationAddress != null) {
            address = (LocationAddress)locationAddress.getValue();
         } else {
            address = null;
         }

         Location location;
         if(address != null) {
            location = address.getLocation();
            titleAddress = address.getTitleAddress();
         } else {
            titleAddress = null;
            location = null;
         }

         if(location != null) {
            accuracy = location.getAccuracy();
         }

         boolean noTitle = titleAddress == null;
         if(addressDirty != 0L) {
            if(noTitle) {
               dirty |= 1024L;
            } else {
               dirty |= 512L;
            }
         }

         // The accuracy is in metres. A reading worse than 50 m, for example 65, shows the warning
         // (0 is VISIBLE); 50 or less, or no location at all, leaves it GONE (8).
         boolean lowAccuracy = accuracy > 50.0F;
         accuracyWarningVisibility = 8;
         // A missing title hides both the address text and the text bound beside it.
         if(noTitle) {
            addressVisibility = 8;
         } else {
            addressVisibility = 0;
         }

         if((dirty & 0x16L) != 0L) {
            if(lowAccuracy) {
               dirty |= 64L;
            } else {
               dirty |= 32L;
            }
         }

         if(lowAccuracy) {
            accuracyWarningVisibility = 0;
         }
      } else {
         // These defaults are never written, since the writes below are gated by the same 0x16
         // mask that skipped this branch.
         titleAddress = null;
         accuracyWarningVisibility = 0;
         addressVisibility = 0;
      }

      // 0x19: dashboard view model or its last discovery changed
      long discoveryDirty = dirty & 0x19L;
      if(discoveryDirty != 0L) {
         LiveData lastDiscovery;
         if(dashboardViewModel != null) {
            lastDiscovery = dashboardViewModel.lastDiscovery;
         } else {
            lastDiscovery = null;
         }

         // Same registration for slot 0, so last-discovery changes set bit 1 through onFieldChange
         // case 0.
         this.updateLiveDataRegistration(0, lastDiscovery);
         if(lastDiscovery != null) {
            discovery = (Discovery)lastDiscovery.getValue();
         }

         if(discovery == null) {
            hasDiscovery = false;
         }

         if(discoveryDirty != 0L) {
            if(hasDiscovery) {
               dirty |= 256L;
            } else {
               dirty |= 128L;
            }
         }

         int drawableId;
         // With a discovery the address text ends in a right arrow; without one, a blank drawable
         // replaces the arrow.
         if(hasDiscovery) {
            drawableId = R.drawable.ic_round_keyboard_arrow_right_20;
         } else {
            drawableId = R.drawable.blank;
         }

         arrowDrawable = this.getRoot().getContext().getDrawable(drawableId);
      }

      // Both write blocks reuse the masks above, so a view is written only in a pass that computed
      // its values.
      if((dirty & 0x16L) != 0L) {
         this.secondTxt.setVisibility(accuracyWarningVisibility);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTxt, titleAddress);
         this.thirdTxt.setVisibility(addressVisibility);
         this.fourthTxt.setVisibility(addressVisibility);
      }

      if((dirty & 0x19L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.thirdTxt, arrowDrawable);
      }

   }

   /**
    * True while any dirty bit is set, that is, before executeBindings has consumed a change.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   /**
    * Replaces the flags with 16 rather than ORing, since 16 is the bit both masks share, so the
    * next pass recomputes every group.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   /**
    * Routes LiveData callbacks by the slot given to updateLiveDataRegistration: 0 is the last
    * discovery, 1 is the location address, and any other slot reports no change.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelLastDiscovery((LiveData)object, fieldId);
      case 1:
         return this.onChangeMapViewModelAddress((LiveData)object, fieldId);
      default:
         return false;
      }
   }

   /**
    * Accepts only the two variable ids that the setters below notify with; any other id returns
    * false, meaning this layout has no such variable.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (107 == variableId) {
         this.setDashboardViewModel((DashboardViewModel) variable);
      } else if (51 == variableId) {
         this.setMapViewModel((MapViewModel) variable);
      } else {
         return false;
      }
      return true;
   }

   /**
    * Bit 8 lies only in mask 0x19, so the next pass re-reads lastDiscovery and moves slot 0 to the
    * new view model's LiveData.
    */
   @Override
   public final void setDashboardViewModel(DashboardViewModel dashboardViewModel) {
      this.dashboardViewModel = dashboardViewModel;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(107);
      this.requestRebind();
   }

   /**
    * Bit 4 lies only in mask 0x16, so the next pass re-reads the address and moves slot 1 to the
    * new view model's LiveData.
    */
   @Override
   public final void setMapViewModel(MapViewModel mapViewModel) {
      this.mapViewModel = mapViewModel;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(51);
      this.requestRebind();
   }
}

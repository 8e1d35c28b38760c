/*
 * Keeps a trip screen's views in step with a map view model and an active-trip view model. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * takes a snapshot of those bits and recomputes only the groups whose mask overlaps them. The
 * location group drives the accuracy warning and the trip group fills two texts. Two derived
 * Boolean LiveData values, in-range and stop-nearby, together decide whether the map container
 * shows, and each LiveData read in a pass is registered under a fixed slot so its changes come
 * back through onFieldChange.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.location.Location;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import app.trip2.StopOutOfRangePredicate;
import app.trip2.TodaysStopNearbyPredicate;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.map.LocationAddress;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.plans.trip.active.ActiveTripViewModel;

@SuppressWarnings("unchecked")
public final class ActiveTripFragmentBinding extends MapActiveTripBinding {
  /**
   * Maps layout view ids to slots in the 16-entry array built by mapBindings; slots 0 to 4 are the
   * root and the views with bound expressions, and 5 to 15 are views found by id, of which only
   * slot 5 is handed to the parent class.
   */
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.view_trip_txt, 5);
    VIEW_IDS.put(R.id.fragment_containers, 6);
    VIEW_IDS.put(R.id.replan_fragment, 7);
    VIEW_IDS.put(R.id.attachments_fragment, 8);
    VIEW_IDS.put(R.id.things_to_do_fragment, 9);
    VIEW_IDS.put(R.id.events_fragment, 10);
    VIEW_IDS.put(R.id.holidays_fragment, 11);
    VIEW_IDS.put(R.id.tips_fragment, 12);
    VIEW_IDS.put(R.id.getting_around_fragment, 13);
    VIEW_IDS.put(R.id.todays_cost_fragment, 14);
    VIEW_IDS.put(R.id.timeline_frag, 15);
  }

  /**
   * Bits 0x1, 0x2, 0x4 and 0x8 are LiveData slots 0 to 3, 0x10 is the map view model, 0x20 the
   * active-trip view model and 0x40 a full refresh; the starting value of all ones is replaced by
   * invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  public ActiveTripFragmentBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 16, null, VIEW_IDS));
  }

  private ActiveTripFragmentBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, (TextView) bindings[3], (TextView) bindings[1],
        (FragmentContainerView) bindings[4], (TextView) bindings[2], (TextView) bindings[5]);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    this.mapContainer.setTag(null);
    this.distanceText.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The snapshot and reset happen under the same lock the setters use, so a change arriving
    // mid-pass sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    float defaultAccuracy = 0.0F;
    MapViewModel mapViewModel = this.mapViewModel;
    ActiveTripViewModel activeTripViewModel = this.activeTripViewModel;
    // 0x58 covers a full refresh, a new map view model or a new location address value.
    long locationDirty = dirtyFlags & 0x58L;
    int accuracyWarningVisibility;
    if (locationDirty != 0L) {
      LiveData locationAddressData;
      if (mapViewModel != null) {
        locationAddressData = mapViewModel.locationAddress;
      } else {
        locationAddressData = null;
      }
      updateLiveDataRegistration(3, locationAddressData);
      LocationAddress address;
      if (locationAddressData != null) {
        address = (LocationAddress) locationAddressData.getValue();
      } else {
        address = null;
      }
      Location location;
      if (address != null) {
        location = address.getLocation();
      } else {
        location = null;
      }
      // The warning is shown when the location is less accurate than 50 metres
      boolean inaccurate = (location != null ? location.getAccuracy() : defaultAccuracy) > 50.0F;
      if (locationDirty != 0L) {
        dirtyFlags |= inaccurate ? 0x400L : 0x200L;
      }
      if (!inaccurate) {
        accuracyWarningVisibility = View.GONE;
      } else {
        accuracyWarningVisibility = View.VISIBLE;
      }
    } else {
      // This 0 is not applied, because the visibility setter below runs under the same 0x58 mask.
      accuracyWarningVisibility = 0;
    }
    boolean withinRange;
    String tripTitle;
    String activeTripSubInfo;
    if ((dirtyFlags & 0x67L) != 0L) {
      long outOfRangeDirty = dirtyFlags & 0x63L;
      if (outOfRangeDirty != 0L) {
        LiveData outOfRangeData;
        if (activeTripViewModel != null) {
          // A mapped LiveData is built from the trip LiveData on each pass and registered in slot
          // 0, which replaces whatever that slot observed before.
          outOfRangeData = androidx.lifecycle.Transformations.map(activeTripViewModel.trip,
              new StopOutOfRangePredicate(activeTripViewModel));
        } else {
          outOfRangeData = null;
        }
        updateLiveDataRegistration(0, outOfRangeData);
        // safeUnbox turns a null value into false, so an unset out-of-range result counts as
        // within range.
        withinRange = !ViewDataBinding.safeUnbox(
            outOfRangeData != null ? (Boolean) outOfRangeData.getValue() : null);
        if (outOfRangeDirty != 0L) {
          if (withinRange) {
            // Bit 0x100 exists only in this local copy and gates the nearby check below, so the
            // nearby LiveData is read only when the stop is within range.
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x80L;
          }
        }
      } else {
        withinRange = false;
      }
      if ((dirtyFlags & 0x64L) != 0L) {
        LiveData<Trip> tripData;
        if (activeTripViewModel != null) {
          tripData = activeTripViewModel.trip;
        } else {
          tripData = null;
        }
        updateLiveDataRegistration(2, tripData);
        Trip trip;
        if (tripData != null) {
          trip = tripData.getValue();
        } else {
          trip = null;
        }
        if (trip != null) {
          tripTitle = trip.getTitle();
          activeTripSubInfo = trip.getActiveTripSubInfo();
        } else {
          activeTripSubInfo = null;
          tripTitle = null;
        }
      } else {
        activeTripSubInfo = null;
        tripTitle = null;
      }
    } else {
      withinRange = false;
      activeTripSubInfo = null;
      tripTitle = null;
    }
    boolean stopNearby;
    if ((dirtyFlags & 0x100L) != 0L) {
      LiveData nearbyData;
      if (activeTripViewModel != null) {
        nearbyData = androidx.lifecycle.Transformations.map(activeTripViewModel.trip,
            new TodaysStopNearbyPredicate(activeTripViewModel));
      } else {
        nearbyData = null;
      }
      updateLiveDataRegistration(1, nearbyData);
      stopNearby = ViewDataBinding.safeUnbox(nearbyData != null ? (Boolean) nearbyData.getValue() : null);
    } else {
      stopNearby = false;
    }
    long fragmentDirty = dirtyFlags & 0x63L;
    int fragmentVisibility;
    if (fragmentDirty != 0L) {
      // Clearing stopNearby when out of range means the map container is VISIBLE only when the
      // stop is within range and the nearby result is true; every other combination gives GONE.
      if (!withinRange) {
        stopNearby = false;
      }
      if (fragmentDirty != 0L) {
        dirtyFlags |= stopNearby ? 0x1000L : 0x800L;
      }
      fragmentVisibility = stopNearby ? View.VISIBLE : View.GONE;
    } else {
      fragmentVisibility = 0;
    }
    if ((dirtyFlags & 0x64L) != 0L) {
      TextViewBindingAdapter.setText(this.subtitleText, activeTripSubInfo);
      TextViewBindingAdapter.setText(this.distanceText, tripTitle);
    }
    if ((dirtyFlags & 0x58L) != 0L) {
      this.titleText.setVisibility(accuracyWarningVisibility);
    }
    if ((dirtyFlags & 0x63L) != 0L) {
      this.mapContainer.setVisibility(fragmentVisibility);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Setting only 0x40 is enough for a full refresh because every group mask includes that bit.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 out-of-range, 1 nearby, 2
    // trip, 3 location address; each handler sets the matching low bit.
    switch (localFieldId) {
      case 0 :
        return onChangeActiveTripViewModelTrip((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeActiveTripViewModelTripTripState((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeActiveTripViewModelTrip1((LiveData<Trip>) object, fieldId);
      case 3 :
        return onChangeMapViewModelLocationAddress((LiveData<LocationAddress>) object, fieldId);
    }
    return false;
  }

  // Field id 0 is BR._all
  private boolean onChangeActiveTripViewModelTrip(LiveData<Boolean> ActiveTripViewModelTrip, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeActiveTripViewModelTripTripState(LiveData<Boolean> ActiveTripViewModelTripTripState, int fieldId) { // LiveData
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeActiveTripViewModelTrip1(LiveData<Trip> ActiveTripViewModelTrip, int fieldId) { // LiveData
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMapViewModelLocationAddress(LiveData<LocationAddress> MapViewModelLocationAddress, int fieldId) { // LiveData
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setActiveTripViewModel(@Nullable ActiveTripViewModel ActiveTripViewModel) {
    // Marks bit 0x20 so the in-range, nearby and trip groups all recompute on the next pass.
    this.activeTripViewModel = ActiveTripViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(107);
    requestRebind();
  }

  @Override
  public final void setMapViewModel(@Nullable MapViewModel MapViewModel) {
    // Marks bit 0x10 so only the location group recomputes on the next pass.
    this.mapViewModel = MapViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(51);
    requestRebind();
  }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
